package com.obvivik.mall.di.module

import com.obvivik.mall.di.scope.FragmentScope
import com.obvivik.mall.contract.MineContract
import com.obvivik.mall.factory.MineModel
import dagger.Module
import dagger.Provides

/**
 * 描述:fragment presenter对应的module
 */
@Module
class MineModule(private val view: MineContract.View2) {

    /**
     * Returns the view given to the constructor, for the whole fragment scope.
     */
    @FragmentScope
    @Provides
    fun provideView(): MineContract.View2 = view

    /**
     * Binds MineModel as the Model; Dagger must be able to construct it.
     */
    @FragmentScope
    @Provides
    fun provideModel(model: MineModel): MineContract.Model = model

}
