/*
 * Supplies ClassifyRightContract's View2, taken from the constructor, and its Model, bound to
 * ClassifyRightModel. Both are FragmentScope, so the component using this module must carry that
 * scope.
 */
package com.obvivik.mall.di.module

import com.obvivik.mall.di.scope.FragmentScope
import com.obvivik.mall.contract.ClassifyRightContract
import com.obvivik.mall.factory.ClassifyRightModel
import dagger.Module
import dagger.Provides

/**
 * 描述:fragment presenter对应的module
 */
@Module
class FragmentClassifyModule(private val view: ClassifyRightContract.View2) {

    @FragmentScope
    @Provides
    fun provideView(): ClassifyRightContract.View2 = view

    @FragmentScope
    @Provides
    fun provideModel(model: ClassifyRightModel): ClassifyRightContract.Model = model

}
