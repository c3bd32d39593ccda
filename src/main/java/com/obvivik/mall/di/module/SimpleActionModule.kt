package com.obvivik.mall.di.module

import com.obvivik.mall.di.scope.ActivityScope
import com.obvivik.mall.contract.SimpleActionContract
import com.obvivik.mall.factory.ReportModel
import dagger.Module
import dagger.Provides

/**
 * 描述:activity presenter对应的module
 */
@Module
class SimpleActionModule(private val view: SimpleActionContract.View2) {

    /**
     * Returns the view given to the constructor, for the whole activity scope.
     */
    @ActivityScope
    @Provides
    fun provideView(): SimpleActionContract.View2 = view

    /**
     * Binds ReportModel as the Model; Dagger must be able to construct it.
     */
    @ActivityScope
    @Provides
    fun provideModel(model: ReportModel): SimpleActionContract.Model = model

}
