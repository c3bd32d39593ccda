/*
 * Provides SearchWithIdActivity with a SearchWithIdPresenter via ActivityInjector. The Builder
 * requires a SearchWithIdModule and an ActivityComponent. The component's ServiceCreator feeds
 * SearchRecordModel_Factory, and the SearchRecordModel passes through the module's factory to
 * become SearchListContract.Model. The module also supplies the View2, and
 * SearchWithIdPresenterFactory joins Model, View2 and Context. All providers except the Context
 * and ServiceCreator wrappers cache their result for the life of one component instance.
 */
package com.obvivik.mall.di.component;

import android.content.Context;

import com.obvivik.mall.base.ActivityInjector;
import com.obvivik.mall.contract.SearchListContract;
import com.obvivik.mall.di.module.SearchWithIdModelFactory;
import com.obvivik.mall.di.module.SearchWithIdViewFactory;
import com.obvivik.mall.di.module.SearchWithIdModule;
import com.obvivik.mall.factory.SearchRecordModel_Factory;
import com.obvivik.mall.http.ServiceCreator;
import com.obvivik.mall.presenter.SearchWithIdPresenterFactory;
import com.obvivik.mall.ui.activity.SearchWithIdActivity;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

/**
 * Wires a SearchWithIdPresenter for SearchWithIdActivity from a SearchWithIdModule and an
 * ActivityComponent. Both come from the Builder.
 */
public final class SearchWithIdComponentImpl implements SearchWithIdComponent {
  private ContextProvider contextProvider;

  private HttpProvider httpProvider;

  /**
   * A cached SearchRecordModel; it is the input the module turns into SearchListContract.Model.
   */
  private Provider<com.obvivik.mall.factory.SearchRecordModel> serviceProvider;

  private Provider<SearchListContract.Model> modelProvider;

  private Provider<SearchListContract.View2> viewProvider;

  /**
   * Memoized by DoubleCheck, whose locking keeps even concurrent first calls to one presenter.
   */
  private Provider<com.obvivik.mall.presenter.SearchWithIdPresenter> presenterProvider;

  private SearchWithIdComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds no objects here. Every assignment must come before any line that passes that field on,
   * since a field read too early is still null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.httpProvider = new HttpProvider(builder.appComponent);

    this.serviceProvider = dagger.internal.DoubleCheck.provider(SearchRecordModel_Factory.create(httpProvider));

    // The module bridges the SearchRecordModel to the list contract's Model; the next line reuses
    // the same module for the view.
    this.modelProvider = dagger.internal.DoubleCheck.provider(SearchWithIdModelFactory.create(builder.searchWithIdModule, serviceProvider));

    this.viewProvider =
        dagger.internal.DoubleCheck.provider(SearchWithIdViewFactory.create(builder.searchWithIdModule));

    this.contextProvider = new ContextProvider(builder.appComponent);

    // Needs the model, view and context providers, so it comes after all of them.
    this.presenterProvider = dagger.internal.DoubleCheck.provider(SearchWithIdPresenterFactory.create(modelProvider, viewProvider, contextProvider));
  }

  @Override
  public void inject(SearchWithIdActivity activity) {
    injectMembers(activity);
  }

  /**
   * Reads the cached presenter; injecting two activities through one component gives them the same
   * presenter.
   */
  private SearchWithIdActivity injectMembers(SearchWithIdActivity instance) {
    ActivityInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private SearchWithIdModule searchWithIdModule;

    private ActivityComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming SearchWithIdModule or ActivityComponent, whichever is
     * first found unset.
     */
    public SearchWithIdComponent build() {
      if (searchWithIdModule == null) {
        throw new IllegalStateException(SearchWithIdModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(ActivityComponent.class.getCanonicalName() + " must be set");
      }
      return new SearchWithIdComponentImpl(this);
    }

    /**
     * Null is rejected here via Preconditions.checkNotNull; a second call overwrites the module.
     */
    public Builder searchWithIdModule(SearchWithIdModule searchWithIdModule) {
      this.searchWithIdModule = Preconditions.checkNotNull(searchWithIdModule);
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

    /**
     * Returns the ActivityComponent's ServiceCreator each time, without caching it.
     */
    @Nullable
    public ServiceCreator provideHttpClient() {
      return component.serviceCreator();
    }
  }
}
