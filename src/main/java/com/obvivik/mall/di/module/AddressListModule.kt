package com.obvivik.mall.di.module

import com.obvivik.mall.di.scope.ActivityScope
import com.obvivik.mall.contract.AddressContract2
import com.obvivik.mall.factory.AddressPresenter
import dagger.Module
import dagger.Provides

/**
 * 描述:activity presenter对应的module
 */
@Module
class AddressListModule(private val view: AddressContract2.View2) {

    /**
     * Returns the view given to the constructor, for the whole activity scope.
     */
    @ActivityScope
    @Provides
    fun provideView(): AddressContract2.View2 = view

    /**
     * Binds AddressPresenter as the Model; Dagger must be able to construct it.
     */
    @ActivityScope
    @Provides
    fun provideModel(model: AddressPresenter): AddressContract2.Model = model

}
