package com.obvivik.mall.di.module

import com.obvivik.mall.di.scope.DialogScope
import com.obvivik.mall.contract.DownloadContract
import com.obvivik.mall.factory.DownloadModel
import dagger.Module
import dagger.Provides

/**
 * 描述:dialog presenter对应的module
 */
@Module
class DownloadModule(private val view: DownloadContract.View2) {

    /**
     * Returns the view given to the constructor, for the whole dialog scope.
     */
    @DialogScope
    @Provides
    fun provideView(): DownloadContract.View2 = view

    /**
     * Binds DownloadModel as the Model; Dagger must be able to construct it.
     */
    @DialogScope
    @Provides
    fun provideModel(model: DownloadModel): DownloadContract.Model = model

}
