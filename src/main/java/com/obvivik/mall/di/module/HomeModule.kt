package com.obvivik.mall.di.module

import com.obvivik.mall.di.scope.FragmentScope
import com.obvivik.mall.contract.HomeContract
import com.obvivik.mall.factory.HomeModel
import dagger.Module
import dagger.Provides

/**
 * 描述:fragment presenter对应的module
 */
@Module
class HomeModule(private val view: HomeContract.View2) {

    /**
     * Returns the view given to the constructor, for the whole fragment scope.
     */
    @FragmentScope
    @Provides
    fun provideView(): HomeContract.View2 = view

    /**
     * Binds HomeModel as the Model; Dagger must be able to construct it.
     */
    @FragmentScope
    @Provides
    fun provideModel(model: HomeModel): HomeContract.Model = model

}
