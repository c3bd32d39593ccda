/*
 * Injects a GoodsDetailPresenter into a GoodsDetailActivity, from a GoodsDetailActivityModule and
 * a parent ActivityComponent. The Builder checks both inputs. initialize() connects the parent's
 * ServiceCreator to a GoodsModel repository, lets the module build the contract model from it and
 * also supply the view, then combines model, view and the parent's Context into the presenter.
 * Repository, model, view and presenter are memoized for this component, while ServiceCreator and
 * Context are fetched from the parent each time.
 */
package com.obvivik.mall.di.component;

import android.content.Context;

import com.obvivik.mall.base.ActivityInjector;
import com.obvivik.mall.di.module.GoodsDetailActivityModule;
import com.obvivik.mall.di.module.GoodsDetailActivityModelFactory;
import com.obvivik.mall.di.module.GoodsDetailActivityViewFactory;
import com.obvivik.mall.http.ServiceCreator;
import com.obvivik.mall.contract.GoodsDetailContract;
import com.obvivik.mall.factory.GoodsModel;
import com.obvivik.mall.factory.GoodsModel_Factory;
import com.obvivik.mall.presenter.GoodsDetailPresenter;
import com.obvivik.mall.presenter.GoodsDetailPresenter_Factory;
import com.obvivik.mall.ui.activity.GoodsDetailActivity;

import org.jetbrains.annotations.Nullable;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds the goods-detail presenter from a GoodsDetailActivityModule and a parent ActivityComponent.
 * Memoized objects are created at most once per instance.
 */
public final class GoodsDetailActivityComponentImpl implements GoodsDetailActivityComponent {
  private HttpClientProvider httpClientProvider;

  private Provider<GoodsModel> repositoryProvider;

  private Provider<GoodsDetailContract.Model> modelProvider;

  private Provider<GoodsDetailContract.View2> viewProvider;

  private ContextProvider contextProvider;

  private Provider<GoodsDetailPresenter> presenterProvider;

  /**
   * Only the Builder calls this, because the constructor is private.
   */
  private GoodsDetailActivityComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Not cached: each get() asks the parent for serviceCreator(). It is assigned first because
    // the GoodsModel factory takes it.
    this.httpClientProvider = new HttpClientProvider(builder.component);

    // DoubleCheck makes this a single GoodsModel per component, created on first use.
    this.repositoryProvider =
        DoubleCheck.provider(GoodsModel_Factory.create(httpClientProvider));

    // Relies on repositoryProvider being assigned above; reversing the two statements would pass
    // null.
    this.modelProvider =
        DoubleCheck.provider(
            GoodsDetailActivityModelFactory.create(builder.module, repositoryProvider));

    this.viewProvider =
        DoubleCheck.provider(GoodsDetailActivityViewFactory.create(builder.module));

    this.contextProvider = new ContextProvider(builder.component);

    // Uses the model, view and context providers assigned above. The presenter is built only on
    // the first get() and is then cached.
    this.presenterProvider =
        DoubleCheck.provider(
            GoodsDetailPresenter_Factory.create(
                modelProvider, viewProvider, contextProvider));
  }

  @Override
  public void inject(GoodsDetailActivity activity) {
    injectGoodsDetailActivity(activity);
  }

  private GoodsDetailActivity injectGoodsDetailActivity(GoodsDetailActivity instance) {
    // Reuses the cached presenter, so repeated inject calls on one component give the activity the
    // same instance.
    ActivityInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private GoodsDetailActivityModule module;

    private ActivityComponent component;

    private Builder() {
    }

    public GoodsDetailActivityComponent build() {
      // The module is validated before the parent component, and each failure names the missing
      // type.
      if (module == null) {
        throw new IllegalStateException(GoodsDetailActivityModule.class.getCanonicalName()
            + " must be set");
      }
      if (component == null) {
        throw new IllegalStateException(ActivityComponent.class.getCanonicalName() + " must be set");
      }
      return new GoodsDetailActivityComponentImpl(this);
    }

    public Builder setModule(GoodsDetailActivityModule module) {
      // A null module throws NullPointerException here instead of being stored.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setComponent(ActivityComponent component) {
      // The component stored here is shared by the ContextProvider and HttpClientProvider built in
      // initialize().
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
      // Read from the parent on every call; a null result is allowed by the annotation.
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
