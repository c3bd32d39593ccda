package com.obvivik.mall.di.module

import com.obvivik.mall.di.scope.ActivityScope
import com.obvivik.mall.contract.AddressEditContract
import com.obvivik.mall.factory.CreateAddressModel
import dagger.Module
import dagger.Provides

/**
 * 描述:activity presenter对应的module
 */
@Module
class AddressEditModule(private val view: AddressEditContract.View2) {

    /**
     * Returns the view given to the constructor, for the whole activity scope.
     */
    @ActivityScope
    @Provides
    fun provideView(): AddressEditContract.View2 = view

    /**
     * Binds CreateAddressModel as the Model; Dagger must be able to construct it.
     */
    @ActivityScope
    @Provides
    fun provideModel(model: CreateAddressModel): AddressEditContract.Model = model

}
