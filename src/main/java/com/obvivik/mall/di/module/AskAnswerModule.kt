package com.obvivik.mall.di.module

import com.obvivik.mall.di.scope.FragmentScope
import com.obvivik.mall.contract.AskAnswerContract
import com.obvivik.mall.factory.AskAnswerModel
import dagger.Module
import dagger.Provides

/**
 * 描述:fragment presenter对应的module
 */
@Module
class AskAnswerModule(private val view: AskAnswerContract.View2) {

    /**
     * Returns the view given to the constructor, for the whole fragment scope.
     */
    @FragmentScope
    @Provides
    fun provideView(): AskAnswerContract.View2 = view

    /**
     * Binds AskAnswerModel as the Model; Dagger must be able to construct it.
     */
    @FragmentScope
    @Provides
    fun provideModel(model: AskAnswerModel): AskAnswerContract.Model = model

}
