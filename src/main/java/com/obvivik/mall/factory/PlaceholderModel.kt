/*
 * Adds no members of its own: it offers ActionDoneContract.Model with only what ServiceModel
 * builds from the injected ServiceCreator.
 */
package com.obvivik.mall.factory

import com.obvivik.mall.base.ServiceModel
import com.obvivik.mall.contract.ActionDoneContract
import com.obvivik.mall.di.scope.ActivityScope
import com.obvivik.mall.http.ServiceCreator

import javax.inject.Inject

@ActivityScope
class PlaceholderModel @Inject constructor(creator: ServiceCreator?)
    : ServiceModel(creator), ActionDoneContract.Model {
}
