package com.obvivik.mall.di.module

import com.obvivik.mall.di.scope.FragmentScope
import com.obvivik.mall.contract.LoginContract
import com.obvivik.mall.factory.LoginModel
import dagger.Module
import dagger.Provides

/**
 * 描述:fragment presenter对应的module
 */
@Module
class LoginFragmentModule(private val view: LoginContract.View2) {

    /**
     * Returns the view given to the constructor, for the whole fragment scope.
     */
    @FragmentScope
    @Provides
    fun provideView(): LoginContract.View2 = view

    /**
     * Binds LoginModel as the Model; Dagger must be able to construct it.
     */
    @FragmentScope
    @Provides
    fun provideModel(model: LoginModel): LoginContract.Model = model

}
