package com.obvivik.mall.di.module

import com.obvivik.mall.di.scope.ActivityScope
import com.obvivik.mall.contract.VersionCheckContract
import com.obvivik.mall.factory.VersionCheckModel
import dagger.Module
import dagger.Provides

/**
 * 描述:activity presenter对应的module
 */
@Module
class MainActivityModule(private val view: VersionCheckContract.View2) {

    /**
     * Returns the view given to the constructor, for the whole activity scope.
     */
    @ActivityScope
    @Provides
    fun provideView(): VersionCheckContract.View2 = view

    /**
     * Binds VersionCheckModel as the Model; Dagger must be able to construct it.
     */
    @ActivityScope
    @Provides
    fun provideModel(model: VersionCheckModel): VersionCheckContract.Model = model

}
