package com.obvivik.mall.di.module

import com.obvivik.mall.di.scope.FragmentScope
import com.obvivik.mall.contract.MyCollectContract
import com.obvivik.mall.factory.MyCollectModel
import dagger.Module
import dagger.Provides

/**
 * 描述:fragment presenter对应的module
 */
@Module
class MyCollectModule(private val view: MyCollectContract.View2) {

    /**
     * Returns the view given to the constructor, for the whole fragment scope.
     */
    @FragmentScope
    @Provides
    fun provideView(): MyCollectContract.View2 = view

    /**
     * Binds MyCollectModel as the Model; Dagger must be able to construct it.
     */
    @FragmentScope
    @Provides
    fun provideModel(model: MyCollectModel): MyCollectContract.Model = model

}
