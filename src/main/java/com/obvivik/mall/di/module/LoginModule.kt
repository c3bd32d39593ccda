package com.obvivik.mall.di.module

import com.obvivik.mall.di.scope.ActivityScope
import com.obvivik.mall.contract.ForgetPasswordContract
import com.obvivik.mall.factory.ForgetPasswordModel
import dagger.Module
import dagger.Provides

/**
 * 描述:activity presenter对应的module
 */
@Module
class LoginModule(private val view: ForgetPasswordContract.View2) {

    /**
     * Returns the view given to the constructor, for the whole activity scope.
     */
    @ActivityScope
    @Provides
    fun provideView(): ForgetPasswordContract.View2 = view

    /**
     * Binds ForgetPasswordModel as the Model; Dagger must be able to construct it.
     */
    @ActivityScope
    @Provides
    fun provideModel(model: ForgetPasswordModel): ForgetPasswordContract.Model = model

}
