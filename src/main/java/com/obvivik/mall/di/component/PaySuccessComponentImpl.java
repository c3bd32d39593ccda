/*
 * Prepares PaySuccessActivity by injecting a HomeRecommendPresenter through ActivityInjector. A
 * Builder takes a PaySuccessModule and an ActivityComponent and will not build without both. The
 * ServiceCreator from the component becomes a HomeRecommendModel, which the PaySuccessModule wraps
 * as HomeRecommendContract.Model. The module also provides the View2, and
 * HomeRecommendPresenterFactory combines both with the component's Context. DoubleCheck caching
 * means one component instance yields one model, one view and one presenter.
 */
package com.obvivik.mall.di.component;

import android.content.Context;

import com.obvivik.mall.base.ActivityInjector;
import com.obvivik.mall.contract.HomeRecommendContract;
import com.obvivik.mall.di.module.PaySuccessModelFactory;
import com.obvivik.mall.di.module.PaySuccessViewFactory;
import com.obvivik.mall.di.module.PaySuccessModule;
import com.obvivik.mall.factory.HomeRecommendModel_Factory;
import com.obvivik.mall.http.ServiceCreator;
import com.obvivik.mall.presenter.HomeRecommendPresenterFactory;
import com.obvivik.mall.ui.activity.PaySuccessActivity;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

/**
 * Wires a HomeRecommendPresenter for PaySuccessActivity from a PaySuccessModule and an
 * ActivityComponent. Both come from the Builder.
 */
public final class PaySuccessComponentImpl implements PaySuccessComponent {
  private ContextProvider contextProvider;

  private HttpProvider httpProvider;

  /**
   * A cached HomeRecommendModel built from HomeRecommendModel_Factory; only the model provider
   * below reads it.
   */
  private Provider<com.obvivik.mall.factory.HomeRecommendModel> serviceProvider;

  private Provider<HomeRecommendContract.Model> modelProvider;

  private Provider<HomeRecommendContract.View2> viewProvider;

  private Provider<com.obvivik.mall.presenter.HomeRecommendPresenter> presenterProvider;

  private PaySuccessComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Creates provider objects only; the first real object appears when presenterProvider.get() is
   * called. Fields are read by later create() calls at assignment time, so the order must hold.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.httpProvider = new HttpProvider(builder.appComponent);

    this.serviceProvider = dagger.internal.DoubleCheck.provider(HomeRecommendModel_Factory.create(httpProvider));

    // The module factory needs both the module and the cached HomeRecommendModel provider.
    this.modelProvider = dagger.internal.DoubleCheck.provider(PaySuccessModelFactory.create(builder.paySuccessModule, serviceProvider));

    this.viewProvider =
        dagger.internal.DoubleCheck.provider(PaySuccessViewFactory.create(builder.paySuccessModule));

    // Plain forwarding provider with no caching, created before the presenter provider that takes
    // it.
    this.contextProvider = new ContextProvider(builder.appComponent);

    this.presenterProvider = dagger.internal.DoubleCheck.provider(HomeRecommendPresenterFactory.create(modelProvider, viewProvider, contextProvider));
  }

  @Override
  public void inject(PaySuccessActivity activity) {
    injectMembers(activity);
  }

  /**
   * The presenter is cached, so calling inject twice on one component hands out one shared
   * presenter.
   */
  private PaySuccessActivity injectMembers(PaySuccessActivity instance) {
    ActivityInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private PaySuccessModule paySuccessModule;

    private ActivityComponent appComponent;

    private Builder() {}

    /**
     * Checks the module, then the component, throwing IllegalStateException with the canonical
     * name and " must be set" for the first that is unset.
     */
    public PaySuccessComponent build() {
      if (paySuccessModule == null) {
        throw new IllegalStateException(PaySuccessModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(ActivityComponent.class.getCanonicalName() + " must be set");
      }
      return new PaySuccessComponentImpl(this);
    }

    /**
     * Null is refused through Preconditions.checkNotNull; repeated calls keep only the latest
     * module.
     */
    public Builder paySuccessModule(PaySuccessModule paySuccessModule) {
      this.paySuccessModule = Preconditions.checkNotNull(paySuccessModule);
      return this;
    }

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
   * get() and provideHttpClient() return the same thing: ActivityComponent.serviceCreator(),
   * looked up on every call.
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
