package com.obvivik.mall.di.module

import com.obvivik.mall.di.scope.ActivityScope
import com.obvivik.mall.contract.VersionContract2
import com.obvivik.mall.factory.VersionCheckModel
import dagger.Module
import dagger.Provides

/**
 * 描述:activity presenter对应的module
 */
@Module
class ViewPresenterModule10(private val view: VersionContract2.View2) {

    /**
     * Returns the view given to the constructor, for the whole activity scope.
     */
    @ActivityScope
    @Provides
    fun provideView(): VersionContract2.View2 = view

    /**
     * Binds VersionCheckModel as the Model; Dagger must be able to construct it.
     */
    @ActivityScope
    @Provides
    fun providePresenter(model: VersionCheckModel): VersionContract2.Model = model

}
