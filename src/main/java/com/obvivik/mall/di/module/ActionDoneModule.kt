package com.obvivik.mall.di.module

import com.obvivik.mall.di.scope.ActivityScope
import com.obvivik.mall.contract.ActionDoneContract
import com.obvivik.mall.factory.PlaceholderModel
import dagger.Module
import dagger.Provides

/**
 * 描述:activity presenter对应的module
 */
@Module
class ActionDoneModule(private val view: ActionDoneContract.View2) {

    /**
     * Returns the view given to the constructor, for the whole activity scope.
     */
    @ActivityScope
    @Provides
    fun provideView(): ActionDoneContract.View2 = view

    /**
     * Binds PlaceholderModel as the Model; Dagger must be able to construct it.
     */
    @ActivityScope
    @Provides
    fun provideModel(model: PlaceholderModel): ActionDoneContract.Model = model

}
