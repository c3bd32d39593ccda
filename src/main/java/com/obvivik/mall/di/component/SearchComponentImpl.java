/*
 * Injects a KeywordSearchPresenter into SearchActivity via ActivityInjector. A Builder gathers a
 * SearchModule and an ActivityComponent, and build() refuses to run without both. The component's
 * ServiceCreator produces a SearchModel. The SearchModule converts it into SearchContract.Model
 * and also yields the View2, and KeywordSearchPresenterFactory pairs those with the component's
 * Context. The cached providers give each component instance a single presenter.
 */
package com.obvivik.mall.di.component;

import android.content.Context;

import com.obvivik.mall.base.ActivityInjector;
import com.obvivik.mall.contract.SearchContract;
import com.obvivik.mall.di.module.SearchModelFactory;
import com.obvivik.mall.di.module.SearchViewFactory;
import com.obvivik.mall.di.module.SearchModule;
import com.obvivik.mall.factory.SearchModel_Factory;
import com.obvivik.mall.http.ServiceCreator;
import com.obvivik.mall.presenter.KeywordSearchPresenterFactory;
import com.obvivik.mall.ui.activity.SearchActivity;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

/**
 * Wires a KeywordSearchPresenter for SearchActivity from a SearchModule and an
 * ActivityComponent. Both come from the Builder.
 */
public final class SearchComponentImpl implements SearchComponent {
  /**
   * Each get() calls context() on the ActivityComponent anew; nothing is kept.
   */
  private ContextProvider contextProvider;

  private HttpProvider httpProvider;

  private Provider<com.obvivik.mall.factory.SearchModel> serviceProvider;

  private Provider<SearchContract.Model> modelProvider;

  private Provider<SearchContract.View2> viewProvider;

  /**
   * First get() constructs the KeywordSearchPresenter along with its model and view; later calls
   * return the same instance.
   */
  private Provider<com.obvivik.mall.presenter.KeywordSearchPresenter> presenterProvider;

  private SearchComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Only sets up providers. Each create() takes the field value present when it runs, so
   * dependencies must be assigned first.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.httpProvider = new HttpProvider(builder.appComponent);

    this.serviceProvider = dagger.internal.DoubleCheck.provider(SearchModel_Factory.create(httpProvider));

    // Takes the module and the cached SearchModel provider; the view factory below shares the
    // module.
    this.modelProvider = dagger.internal.DoubleCheck.provider(SearchModelFactory.create(builder.searchModule, serviceProvider));

    this.viewProvider =
        dagger.internal.DoubleCheck.provider(SearchViewFactory.create(builder.searchModule));

    this.contextProvider = new ContextProvider(builder.appComponent);

    // Final link, drawing on the model, view and context providers assigned above.
    this.presenterProvider = dagger.internal.DoubleCheck.provider(KeywordSearchPresenterFactory.create(modelProvider, viewProvider, contextProvider));
  }

  @Override
  public void inject(SearchActivity activity) {
    injectMembers(activity);
  }

  /**
   * Uses the cached presenter, so several inject calls on one component hand out the same object.
   */
  private SearchActivity injectMembers(SearchActivity instance) {
    ActivityInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private SearchModule searchModule;

    private ActivityComponent appComponent;

    private Builder() {}

    /**
     * IllegalStateException is raised for the first unset input, module then component.
     */
    public SearchComponent build() {
      if (searchModule == null) {
        throw new IllegalStateException(SearchModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(ActivityComponent.class.getCanonicalName() + " must be set");
      }
      return new SearchComponentImpl(this);
    }

    /**
     * Refuses null right away through Preconditions.checkNotNull; the last value set is kept.
     */
    public Builder searchModule(SearchModule searchModule) {
      this.searchModule = Preconditions.checkNotNull(searchModule);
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

    /**
     * Delegates to provideContext(), which simply returns ActivityComponent.context().
     */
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
