package com.obvivik.mall.di.module

import com.obvivik.mall.di.scope.ActivityScope
import com.obvivik.mall.contract.GoodsDetailContract
import com.obvivik.mall.factory.GoodsModel
import dagger.Module
import dagger.Provides

/**
 * 描述:activity presenter对应的module
 */
@Module
class GoodsDetailActivityModule(private val view: GoodsDetailContract.View2) {

    /**
     * Returns the view given to the constructor, for the whole activity scope.
     */
    @ActivityScope
    @Provides
    fun provideView(): GoodsDetailContract.View2 = view

    /**
     * Binds GoodsModel as the Model; Dagger must be able to construct it.
     */
    @ActivityScope
    @Provides
    fun provideModel(model: GoodsModel): GoodsDetailContract.Model = model

}
