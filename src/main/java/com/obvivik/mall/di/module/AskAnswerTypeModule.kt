package com.obvivik.mall.di.module

import com.obvivik.mall.di.scope.ActivityScope
import com.obvivik.mall.contract.AskAnswerTypeContract
import com.obvivik.mall.factory.AskModel
import dagger.Module
import dagger.Provides

/**
 * 描述:activity presenter对应的module
 */
@Module
class AskAnswerTypeModule(private val view: AskAnswerTypeContract.View2) {

    /**
     * Returns the view given to the constructor, for the whole activity scope.
     */
    @ActivityScope
    @Provides
    fun provideView(): AskAnswerTypeContract.View2 = view

    /**
     * Binds AskModel as the Model; Dagger must be able to construct it.
     */
    @ActivityScope
    @Provides
    fun provideModel(model: AskModel): AskAnswerTypeContract.Model = model

}
