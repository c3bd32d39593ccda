package com.obvivik.mall.di.module

import com.obvivik.mall.di.scope.ActivityScope
import com.obvivik.mall.contract.HomeRecommendContract
import com.obvivik.mall.factory.HomeRecommendModel
import dagger.Module
import dagger.Provides

/**
 * 描述:activity presenter对应的module
 */
@Module
class PaySuccessModule(private val view: HomeRecommendContract.View2) {

    /**
     * Returns the view given to the constructor, for the whole activity scope.
     */
    @ActivityScope
    @Provides
    fun provideView(): HomeRecommendContract.View2 = view

    /**
     * Binds HomeRecommendModel as the Model; Dagger must be able to construct it.
     */
    @ActivityScope
    @Provides
    fun provideModel(model: HomeRecommendModel): HomeRecommendContract.Model = model

}
