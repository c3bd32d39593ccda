/*
 * Supplies ClassifyLeftContract's View2, taken from the constructor, and its Model, bound to
 * ClassifyLeftModel. Both are FragmentScope, so the component using this module must carry that
 * scope.
 */
package com.obvivik.mall.di.module

import com.obvivik.mall.di.scope.FragmentScope
import com.obvivik.mall.contract.ClassifyLeftContract
import com.obvivik.mall.factory.ClassifyLeftModel
import dagger.Module
import dagger.Provides

/**
 * 描述:fragment presenter对应的module
 */
@Module
class FragmentListModule(private val view: ClassifyLeftContract.View2) {

    @FragmentScope
    @Provides
    fun provideView(): ClassifyLeftContract.View2 = view

    @FragmentScope
    @Provides
    fun provideModel(model: ClassifyLeftModel): ClassifyLeftContract.Model = model

}
