package com.obvivik.mall.di.module

import com.obvivik.mall.di.scope.ActivityScope
import com.obvivik.mall.contract.SearchListContract
import com.obvivik.mall.factory.SearchRecordModel
import dagger.Module
import dagger.Provides

/**
 * 描述:activity presenter对应的module
 */
@Module
class SearchWithIdModule(private val view: SearchListContract.View2) {

    /**
     * Returns the view given to the constructor, for the whole activity scope.
     */
    @ActivityScope
    @Provides
    fun provideView(): SearchListContract.View2 = view

    /**
     * Binds SearchRecordModel as the Model; Dagger must be able to construct it.
     */
    @ActivityScope
    @Provides
    fun provideModel(model: SearchRecordModel): SearchListContract.Model = model

}
