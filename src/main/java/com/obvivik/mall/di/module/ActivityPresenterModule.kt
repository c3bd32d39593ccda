/*
 * Supplies BrowseRecordContract's View2, taken from the constructor, and its Model, bound to
 * BrowseRecordModel. Both are ActivityScope, so the component using this module must carry that
 * scope.
 */
package com.obvivik.mall.di.module

import com.obvivik.mall.di.scope.ActivityScope
import com.obvivik.mall.contract.BrowseRecordContract
import com.obvivik.mall.factory.BrowseRecordModel
import dagger.Module
import dagger.Provides

/**
 * 描述:activity presenter对应的module
 */
@Module
class ActivityPresenterModule(private val view: BrowseRecordContract.View2) {

    @ActivityScope
    @Provides
    fun provideView(): BrowseRecordContract.View2 = view

    @ActivityScope
    @Provides
    fun provideModel(model: BrowseRecordModel): BrowseRecordContract.Model = model

}
