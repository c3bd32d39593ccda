package com.obvivik.mall.di.module

import com.obvivik.mall.di.scope.ActivityScope
import com.obvivik.mall.contract.OrderDetailContract
import com.obvivik.mall.factory.OrderDetailModel
import dagger.Module
import dagger.Provides

/**
 * 描述:activity presenter对应的module
 */
@Module
class OrderDetailModule(private val view: OrderDetailContract.View2) {

    /**
     * Returns the view given to the constructor, for the whole activity scope.
     */
    @ActivityScope
    @Provides
    fun provideView(): OrderDetailContract.View2 = view

    /**
     * Binds OrderDetailModel as the Model; Dagger must be able to construct it.
     */
    @ActivityScope
    @Provides
    fun provideModel(model: OrderDetailModel): OrderDetailContract.Model = model

}
