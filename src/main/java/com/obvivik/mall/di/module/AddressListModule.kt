package com.obvivik.mall.di.module

import com.obvivik.mall.di.scope.ActivityScope
import com.obvivik.mall.contract.AddressListContract
import com.obvivik.mall.factory.AddressListModel
import dagger.Module
import dagger.Provides

/**
 * 描述:activity presenter对应的module
 */
@Module
class AddressListModule(private val view: AddressListContract.View2) {

    /**
     * Returns the view given to the constructor, for the whole activity scope.
     */
    @ActivityScope
    @Provides
    fun provideView(): AddressListContract.View2 = view

    /**
     * Binds AddressListModel as the Model; Dagger must be able to construct it.
     */
    @ActivityScope
    @Provides
    fun provideModel(model: AddressListModel): AddressListContract.Model = model

}
