/*
 * Supplies CartContract's View2 from the constructor and its Model, bound to CartModel. Both are
 * FragmentScope, so the using component must carry that scope.
 */
package com.obvivik.mall.di.module

import com.obvivik.mall.di.scope.FragmentScope
import com.obvivik.mall.contract.CartContract
import com.obvivik.mall.factory.CartModel
import dagger.Module
import dagger.Provides

/**
 * 描述:fragment presenter对应的module
 */
@Module
class FragmentPresenterModule(private val view: CartContract.View2) {

    @FragmentScope
    @Provides
    fun provideView(): CartContract.View2 = view

    @FragmentScope
    @Provides
    fun provideModel(model: CartModel): CartContract.Model = model

}
