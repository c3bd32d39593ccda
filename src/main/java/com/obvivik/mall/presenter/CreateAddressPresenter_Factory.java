/*
 * Produces CreateAddressPresenter objects on request from three providers held in final fields.
 */
package com.obvivik.mall.presenter;

import android.content.Context;

import com.obvivik.mall.contract.AddressEditContract;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds a CreateAddressPresenter from the AddressEditContract model and view and the context, each taken from its provider.
 */
public final class CreateAddressPresenter_Factory implements Factory<CreateAddressPresenter> {
  /**
   * The constructor only stores the providers and never calls them; they are read in get.
   */
  private final Provider<AddressEditContract.Model> modelProvider;
  private final Provider<AddressEditContract.View2> viewProvider;
  private final Provider<Context> contextProvider;

  public CreateAddressPresenter_Factory(Provider<AddressEditContract.Model> modelProvider, Provider<AddressEditContract.View2> viewProvider, Provider<Context> contextProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public CreateAddressPresenter get() {
    // Each get yields a new CreateAddressPresenter with values read from the providers at that
    // moment, passed as model, view, context.
    return new CreateAddressPresenter(modelProvider.get(), viewProvider.get(), contextProvider.get());
  }

  public static CreateAddressPresenter_Factory create(Provider<AddressEditContract.Model> modelProvider, Provider<AddressEditContract.View2> viewProvider, Provider<Context> contextProvider) {
    // Static factory method that just forwards to the constructor.
    return new CreateAddressPresenter_Factory(modelProvider, viewProvider, contextProvider);
  }
}
