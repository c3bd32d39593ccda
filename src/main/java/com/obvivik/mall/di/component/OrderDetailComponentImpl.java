/*
 * Assembles the presenter that OrderDetailActivity receives through ActivityInjector. Inputs are
 * an OrderDetailModule and an ActivityComponent, set on a Builder whose build() fails if either is
 * absent. Data moves from the component's ServiceCreator into an OrderDetailModel, through the
 * module into OrderDetailContract.Model, and with the module's View2 and the component's Context
 * into OrderDetailPresenterFactory. Model, view and presenter are cached per component instance,
 * while Context and ServiceCreator are fetched afresh on each request.
 */
package com.obvivik.mall.di.component;

import android.content.Context;

import com.obvivik.mall.base.ActivityInjector;
import com.obvivik.mall.contract.OrderDetailContract;
import com.obvivik.mall.di.module.OrderDetailModelFactory;
import com.obvivik.mall.di.module.OrderDetailViewFactory;
import com.obvivik.mall.di.module.OrderDetailModule;
import com.obvivik.mall.factory.OrderDetailModel_Factory;
import com.obvivik.mall.http.ServiceCreator;
import com.obvivik.mall.presenter.OrderDetailPresenterFactory;
import com.obvivik.mall.ui.activity.OrderDetailActivity;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

/**
 * Wires the presenter for OrderDetailActivity from a OrderDetailModule and an
 * ActivityComponent. Both come from the Builder.
 */
public final class OrderDetailComponentImpl implements OrderDetailComponent {
  /**
   * Fetches from the ActivityComponent on every get(); nothing is held here but the component
   * reference.
   */
  private ContextProvider contextProvider;

  private HttpProvider httpProvider;

  private Provider<com.obvivik.mall.factory.OrderDetailModel> serviceProvider;

  private Provider<OrderDetailContract.Model> modelProvider;

  private Provider<OrderDetailContract.View2> viewProvider;

  /**
   * DoubleCheck makes the first get() build the presenter and every later get() return that same
   * object.
   */
  private Provider<com.obvivik.mall.presenter.OrderDetailPresenter> presenterProvider;

  /**
   * Private: instances come only from Builder.build(), after both inputs have been checked.
   */
  private OrderDetailComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Wires factories without running them. Moving a line above the one that assigns a field it
   * reads would pass null into create().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.httpProvider = new HttpProvider(builder.appComponent);

    this.serviceProvider = dagger.internal.DoubleCheck.provider(OrderDetailModel_Factory.create(httpProvider));

    // Takes the module together with the cached OrderDetailModel provider; the view factory below
    // receives the same module.
    this.modelProvider = dagger.internal.DoubleCheck.provider(OrderDetailModelFactory.create(builder.orderDetailModule, serviceProvider));

    this.viewProvider = dagger.internal.DoubleCheck.provider(OrderDetailViewFactory.create(builder.orderDetailModule));

    this.contextProvider = new ContextProvider(builder.appComponent);

    // The last step depends on all three earlier providers, so it has to stay at the end.
    this.presenterProvider = dagger.internal.DoubleCheck.provider(OrderDetailPresenterFactory.create(modelProvider, viewProvider, contextProvider));
  }

  @Override
  public void inject(OrderDetailActivity activity) {
    injectMembers(activity);
  }

  /**
   * Each call asks the cached provider, so repeated injection through one component reuses one
   * presenter.
   */
  private OrderDetailActivity injectMembers(OrderDetailActivity instance) {
    com.obvivik.mall.base.ActivityInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private OrderDetailModule orderDetailModule;

    private ActivityComponent appComponent;

    private Builder() {}

    /**
     * The module is tested before the component, which fixes which name the IllegalStateException
     * reports when both are missing.
     */
    public OrderDetailComponent build() {
      if (orderDetailModule == null) {
        throw new IllegalStateException(OrderDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(ActivityComponent.class.getCanonicalName() + " must be set");
      }
      return new OrderDetailComponentImpl(this);
    }

    public Builder orderDetailModule(OrderDetailModule orderDetailModule) {
      this.orderDetailModule = Preconditions.checkNotNull(orderDetailModule);
      return this;
    }

    /**
     * Null triggers an exception via Preconditions.checkNotNull; a second call overwrites the
     * first value.
     */
    public Builder appComponent(ActivityComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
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
      return provideContext();
    }

    @Nullable
    public Context provideContext() {
      return component.context();
    }
  }

  /**
   * Hands back ActivityComponent.serviceCreator() on each get(); the OrderDetailModel factory
   * draws on it through serviceProvider.
   */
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
