/*
 * Supplies ConfirmOrderContract's View2, taken from the constructor, and its Model, bound to
 * ConfirmOrderModel. Both are ActivityScope, so the component using this module must carry that
 * scope.
 */
package com.obvivik.mall.di.module

import com.obvivik.mall.di.scope.ActivityScope
import com.obvivik.mall.contract.ConfirmOrderContract
import com.obvivik.mall.factory.ConfirmOrderModel
import dagger.Module
import dagger.Provides

/**
 * 描述:activity presenter对应的module
 */
@Module
class ActivityOrderModule(private val view: ConfirmOrderContract.View2) {

    @ActivityScope
    @Provides
    fun provideView(): ConfirmOrderContract.View2 = view

    @ActivityScope
    @Provides
    fun provideModel(model: ConfirmOrderModel): ConfirmOrderContract.Model = model

}
