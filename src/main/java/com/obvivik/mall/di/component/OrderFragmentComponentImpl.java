/*
 * Gives OrderFragment an OrderListPresenter through FragmentInjector. The Builder requires an
 * OrderFragmentModule and an ActivityComponent. Inside, the ServiceCreator from the component
 * feeds PayModel_Factory, and the resulting PayModel goes through the module's factory to become
 * OrderListContract.Model. The module also provides the View2. The presenter factory merges Model,
 * View2 and Context, and all but the Context and ServiceCreator providers cache their result per
 * component instance.
 */
package com.obvivik.mall.di.component;

import android.content.Context;

import com.obvivik.mall.base.FragmentInjector;
import com.obvivik.mall.contract.OrderListContract;
import com.obvivik.mall.di.module.OrderFragmentModelFactory;
import com.obvivik.mall.di.module.OrderFragmentViewFactory;
import com.obvivik.mall.di.module.OrderFragmentModule;
import com.obvivik.mall.factory.PayModel_Factory;
import com.obvivik.mall.http.ServiceCreator;
import com.obvivik.mall.presenter.OrderListPresenterFactory;
import com.obvivik.mall.ui.fragment.OrderFragment;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

/**
 * Wires the OrderListPresenter for OrderFragment from a OrderFragmentModule and an
 * ActivityComponent. Both come from the Builder.
 */
public final class OrderFragmentComponentImpl implements OrderFragmentComponent {
  private ContextProvider contextProvider;

  private HttpProvider httpProvider;

  /**
   * Built from PayModel_Factory, and cached, so one PayModel serves the model provider below.
   */
  private Provider<com.obvivik.mall.factory.PayModel> serviceProvider;

  private Provider<OrderListContract.Model> modelProvider;

  private Provider<OrderListContract.View2> viewProvider;

  private Provider<com.obvivik.mall.presenter.OrderListPresenter> presenterProvider;

  private OrderFragmentComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each create() is handed a field's current value, so every provider must be
   * assigned before the line that uses it.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.httpProvider = new HttpProvider(builder.appComponent);

    this.serviceProvider = dagger.internal.DoubleCheck.provider(PayModel_Factory.create(httpProvider));

    // The module converts the PayModel into the OrderListContract.Model the presenter expects, and
    // the same module supplies the view on the next line.
    this.modelProvider = dagger.internal.DoubleCheck.provider(OrderFragmentModelFactory.create(builder.orderFragmentModule, serviceProvider));

    this.viewProvider = dagger.internal.DoubleCheck.provider(OrderFragmentViewFactory.create(builder.orderFragmentModule));

    this.contextProvider = new ContextProvider(builder.appComponent);

    // Nothing is built here; the OrderListPresenter is created on the first get() and reused
    // afterwards.
    this.presenterProvider = dagger.internal.DoubleCheck.provider(OrderListPresenterFactory.create(modelProvider, viewProvider, contextProvider));
  }

  @Override
  public void inject(OrderFragment mainFragment) {
    injectMembers(mainFragment);
  }

  /**
   * Passes the cached presenter to FragmentInjector; a second OrderFragment injected through this
   * component shares it.
   */
  private OrderFragment injectMembers(OrderFragment instance) {
    FragmentInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private OrderFragmentModule orderFragmentModule;

    private ActivityComponent appComponent;

    private Builder() {}

    /**
     * Rejects an incomplete Builder with IllegalStateException naming the first missing input, the
     * module before the component.
     */
    public OrderFragmentComponent build() {
      if (orderFragmentModule == null) {
        throw new IllegalStateException(OrderFragmentModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(ActivityComponent.class.getCanonicalName() + " must be set");
      }
      return new OrderFragmentComponentImpl(this);
    }

    /**
     * Preconditions.checkNotNull throws at once on null; the last non-null value set wins.
     */
    public Builder orderFragmentModule(OrderFragmentModule orderFragmentModule) {
      this.orderFragmentModule = Preconditions.checkNotNull(orderFragmentModule);
      return this;
    }

    public Builder appComponent(ActivityComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each get() delegates to ActivityComponent.context(); no value is stored.
   */
  private static class ContextProvider implements Provider<Context> {
    private final ActivityComponent component;

    ContextProvider(ActivityComponent component) {
      this.component = component;
    }

    @Override
    @Nullable
    public Context get() {
      return provideContext();
    }

    @Nullable
    public Context provideContext() {
      return component.context();
    }
  }

  private static class HttpProvider implements Provider<ServiceCreator> {
    private final ActivityComponent component;

    HttpProvider(ActivityComponent component) {
      this.component = component;
    }

    @Override
    @Nullable
    public ServiceCreator get() {
      return provideHttpClient();
    }

    @Nullable
    public ServiceCreator provideHttpClient() {
      return component.serviceCreator();
    }
  }
}
