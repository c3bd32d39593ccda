package com.obvivik.mall.di.module

import com.obvivik.mall.di.scope.ActivityScope
import com.obvivik.mall.contract.ActionGoodsContract
import com.obvivik.mall.factory.ActionGoodsModel
import dagger.Module
import dagger.Provides

/**
 * 描述:activity presenter对应的module
 */
@Module
class ActionGoodsModule(private val view: ActionGoodsContract.View2) {

    /**
     * Returns the view given to the constructor, for the whole activity scope.
     */
    @ActivityScope
    @Provides
    fun provideView(): ActionGoodsContract.View2 = view

    /**
     * Binds ActionGoodsModel as the Model; Dagger must be able to construct it.
     */
    @ActivityScope
    @Provides
    fun provideModel(model: ActionGoodsModel): ActionGoodsContract.Model = model

}
