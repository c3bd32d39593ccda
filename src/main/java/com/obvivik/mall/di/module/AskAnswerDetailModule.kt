package com.obvivik.mall.di.module

import com.obvivik.mall.di.scope.ActivityScope
import com.obvivik.mall.contract.AskAnswerDetailContract
import com.obvivik.mall.factory.AskAnswerDetailModel
import dagger.Module
import dagger.Provides

/**
 * 描述:activity presenter对应的module
 */
@Module
class AskAnswerDetailModule(private val view: AskAnswerDetailContract.View2) {

    /**
     * Returns the view given to the constructor, for the whole activity scope.
     */
    @ActivityScope
    @Provides
    fun provideView(): AskAnswerDetailContract.View2 = view

    /**
     * Binds AskAnswerDetailModel as the Model; Dagger must be able to construct it.
     */
    @ActivityScope
    @Provides
    fun provideModel(model: AskAnswerDetailModel): AskAnswerDetailContract.Model = model

}
