/*
 * Injects a CreateAddressPresenter into a CreateAddressActivity. The Builder requires an
 * AddressEditModule and an ActivityComponent before build() succeeds. The constructor then links
 * the providers in dependency order: parent ServiceCreator, CreateAddressModel, the module's
 * contract model and view, parent Context, and finally the presenter. Each inject() call reads the
 * cached presenter and hands it to ActivityInjector. The contract types come from
 * AddressEditContract even though the repository and presenter are CreateAddress types.
 */
package com.obvivik.mall.di.component;

import android.content.Context;

import com.obvivik.mall.base.ActivityInjector;
import com.obvivik.mall.di.module.AddressEditModule;
import com.obvivik.mall.di.module.AddressEditModelFactory;
import com.obvivik.mall.di.module.AddressEditViewFactory;
import com.obvivik.mall.http.ServiceCreator;
import com.obvivik.mall.contract.AddressEditContract;
import com.obvivik.mall.factory.CreateAddressModel;
import com.obvivik.mall.factory.CreateAddressModel_Factory;
import com.obvivik.mall.presenter.CreateAddressPresenter;
import com.obvivik.mall.presenter.CreateAddressPresenter_Factory;
import com.obvivik.mall.ui.activity.CreateAddressActivity;

import org.jetbrains.annotations.Nullable;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the address-edit presenter from a AddressEditModule and a parent ActivityComponent.
 * Each instance keeps at most one of each memoized object.
 */
public final class CreateAddressActivityComponentImpl implements CreateAddressActivityComponent {
  private HttpClientProvider httpClientProvider;

  private Provider<CreateAddressModel> repositoryProvider;

  private Provider<AddressEditContract.Model> modelProvider;

  private Provider<AddressEditContract.View2> viewProvider;

  private ContextProvider contextProvider;

  private Provider<CreateAddressPresenter> presenterProvider;

  /**
   * Private, so the Builder's checks always run before initialize().
   */
  private CreateAddressActivityComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Each get() calls serviceCreator() on the parent, because this provider is not wrapped in
    // DoubleCheck.
    this.httpClientProvider = new HttpClientProvider(builder.component);

    // Wrapped in DoubleCheck, so CreateAddressModel_Factory runs at most once per component, on
    // the first request.
    this.repositoryProvider =
        DoubleCheck.provider(CreateAddressModel_Factory.create(httpClientProvider));

    // The repository passed in is the memoized one, so the contract model and any other user share
    // one CreateAddressModel.
    this.modelProvider =
        DoubleCheck.provider(
            AddressEditModelFactory.create(builder.module, repositoryProvider));

    this.viewProvider =
        DoubleCheck.provider(AddressEditViewFactory.create(builder.module));

    // Like the HTTP provider, this reads from the parent on every get().
    this.contextProvider = new ContextProvider(builder.component);

    // Needs modelProvider, viewProvider and contextProvider already assigned. Moving this
    // statement earlier would pass null providers.
    this.presenterProvider =
        DoubleCheck.provider(
            CreateAddressPresenter_Factory.create(
                modelProvider, viewProvider, contextProvider));
  }

  @Override
  public void inject(CreateAddressActivity activity) {
    injectCreateAddressActivity(activity);
  }

  private CreateAddressActivity injectCreateAddressActivity(CreateAddressActivity instance) {
    // Calling inject twice on this component sets the same presenter both times. A second
    // component built from the same module would create its own presenter.
    ActivityInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private AddressEditModule module;

    private ActivityComponent component;

    private Builder() {
    }

    public CreateAddressActivityComponent build() {
      // Reports the first missing input in order: the module first, then the component.
      if (module == null) {
        throw new IllegalStateException(AddressEditModule.class.getCanonicalName()
            + " must be set");
      }
      if (component == null) {
        throw new IllegalStateException(ActivityComponent.class.getCanonicalName() + " must be set");
      }
      return new CreateAddressActivityComponentImpl(this);
    }

    public Builder setModule(AddressEditModule module) {
      // Rejects null at once with NullPointerException. A later call replaces the stored module.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setComponent(ActivityComponent component) {
      this.component = Preconditions.checkNotNull(component);
      return this;
    }
  }

  private static class ContextProvider implements Provider<Context> {
    private final ActivityComponent component;

    ContextProvider(ActivityComponent component) {
      this.component = component;
    }

    @Override
    @Nullable
    public Context get() {
      return component.context();
    }
  }

  private static class HttpClientProvider implements Provider<ServiceCreator> {
    private final ActivityComponent component;

    HttpClientProvider(ActivityComponent component) {
      this.component = component;
    }

    @Override
    @Nullable
    public ServiceCreator get() {
      // The result may be null, as the annotation allows.
      return component.serviceCreator();
    }
  }
}
