package com.obvivik.mall.di.module

import com.obvivik.mall.di.scope.DialogScope
import com.obvivik.mall.contract.GoodsSpecContract
import com.obvivik.mall.factory.GoodsDetailModel
import dagger.Module
import dagger.Provides

/**
 * 描述:dialog presenter对应的module
 */
@Module
class GoodsSpecModule(private val view: GoodsSpecContract.View2) {

    /**
     * Returns the view given to the constructor, for the whole dialog scope.
     */
    @DialogScope
    @Provides
    fun provideView(): GoodsSpecContract.View2 = view

    /**
     * Binds GoodsDetailModel as the Model; Dagger must be able to construct it.
     */
    @DialogScope
    @Provides
    fun provideModel(model: GoodsDetailModel): GoodsSpecContract.Model = model

}
