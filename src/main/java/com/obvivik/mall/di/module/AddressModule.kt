package com.obvivik.mall.di.module

import com.obvivik.mall.di.scope.FragmentScope
import com.obvivik.mall.contract.AreaContract
import com.obvivik.mall.factory.RegionModel
import dagger.Module
import dagger.Provides

/**
 * 描述:fragment presenter对应的module
 */
@Module
class AddressModule(private val view: AreaContract.View2) {

    /**
     * Returns the view given to the constructor, for the whole fragment scope.
     */
    @FragmentScope
    @Provides
    fun provideView(): AreaContract.View2 = view

    /**
     * Binds RegionModel as the Model; Dagger must be able to construct it.
     */
    @FragmentScope
    @Provides
    fun provideModel(model: RegionModel): AreaContract.Model = model

}
