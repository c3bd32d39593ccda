/*
 * Injects a ConfirmOrderPresenter into a ConfirmOrderActivity, using an ActivityOrderModule and a
 * parent ActivityComponent, both supplied through the Builder. The ServiceCreator from the parent
 * becomes a ConfirmOrderModel, which the module turns into the contract model. The module also
 * produces the view, and together with the parent Context these build the presenter. The
 * repository, model, view and presenter are cached per component, while the Context and
 * ServiceCreator are fetched from the parent on each request.
 */
package com.obvivik.mall.di.component;

import android.content.Context;

import com.obvivik.mall.base.ActivityInjector;
import com.obvivik.mall.di.module.ActivityOrderModule;
import com.obvivik.mall.di.module.ConfirmOrderModelFactory;
import com.obvivik.mall.di.module.ConfirmOrderViewFactory;
import com.obvivik.mall.http.ServiceCreator;
import com.obvivik.mall.contract.ConfirmOrderContract;
import com.obvivik.mall.factory.ConfirmOrderModel;
import com.obvivik.mall.factory.ConfirmOrderModel_Factory;
import com.obvivik.mall.presenter.ConfirmOrderPresenter;
import com.obvivik.mall.presenter.ConfirmOrderPresenter_Factory;
import com.obvivik.mall.ui.activity.ConfirmOrderActivity;

import org.jetbrains.annotations.Nullable;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Only reachable through builder().setModule(...).setComponent(...).build(), because the
 * constructor is private.
 */
public final class ConfirmOrderActivityComponentImpl implements ConfirmOrderActivityComponent {
  private HttpClientProvider httpClientProvider;

  private Provider<ConfirmOrderModel> repositoryProvider;

  private Provider<ConfirmOrderContract.Model> modelProvider;

  private Provider<ConfirmOrderContract.View2> viewProvider;

  private ContextProvider contextProvider;

  private Provider<ConfirmOrderPresenter> presenterProvider;

  private ConfirmOrderActivityComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Must exist before ConfirmOrderModel_Factory.create receives it. Each get() delegates to the
    // parent, with no caching here.
    this.httpClientProvider = new HttpClientProvider(builder.component);

    this.repositoryProvider =
        DoubleCheck.provider(ConfirmOrderModel_Factory.create(httpClientProvider));

    // Depends on repositoryProvider, which is why that field is assigned first.
    this.modelProvider =
        DoubleCheck.provider(
            ConfirmOrderModelFactory.create(builder.module, repositoryProvider));

    this.viewProvider =
        DoubleCheck.provider(ConfirmOrderViewFactory.create(builder.module));

    this.contextProvider = new ContextProvider(builder.component);

    // The argument order is model, view, context. DoubleCheck defers building the presenter until
    // the first get().
    this.presenterProvider =
        DoubleCheck.provider(
            ConfirmOrderPresenter_Factory.create(
                modelProvider, viewProvider, contextProvider));
  }

  @Override
  public void inject(ConfirmOrderActivity activity) {
    injectConfirmOrderActivity(activity);
  }

  private ConfirmOrderActivity injectConfirmOrderActivity(ConfirmOrderActivity instance) {
    // The presenter is memoized, so repeated inject calls on this component give the activity the
    // same instance rather than a new one.
    ActivityInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private ActivityOrderModule module;

    private ActivityComponent component;

    private Builder() {
    }

    public ConfirmOrderActivityComponent build() {
      // Both inputs are required. The module is tested first, so a builder with nothing set fails
      // on ActivityOrderModule.
      if (module == null) {
        throw new IllegalStateException(ActivityOrderModule.class.getCanonicalName()
            + " must be set");
      }
      if (component == null) {
        throw new IllegalStateException(ActivityComponent.class.getCanonicalName() + " must be set");
      }
      return new ConfirmOrderActivityComponentImpl(this);
    }

    public Builder setModule(ActivityOrderModule module) {
      // A null argument throws NullPointerException here and leaves any earlier value unchanged.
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
      // Not cached, so a change in what the parent returns shows up on the next call.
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
      return component.serviceCreator();
    }
  }
}
