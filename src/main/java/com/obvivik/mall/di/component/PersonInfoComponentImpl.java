/*
 * Creates a CustomerPresenter and gives it to PersonInfoActivity through ActivityInjector. Setup
 * needs a PersonInfoModule and an ActivityComponent, both set on the Builder and both checked in
 * build(). The component's ServiceCreator produces a CustomerModel, the module converts it into
 * CustomerContract.Model and provides the View2, and CustomerPresenterFactory combines these with
 * the component's Context. Results are cached per component instance except the Context and
 * ServiceCreator lookups.
 */
package com.obvivik.mall.di.component;

import android.content.Context;

import com.obvivik.mall.base.ActivityInjector;
import com.obvivik.mall.contract.CustomerContract;
import com.obvivik.mall.di.module.PersonInfoModelFactory;
import com.obvivik.mall.di.module.PersonInfoViewFactory;
import com.obvivik.mall.di.module.PersonInfoModule;
import com.obvivik.mall.factory.CustomerModel_Factory;
import com.obvivik.mall.http.ServiceCreator;
import com.obvivik.mall.presenter.CustomerPresenterFactory;
import com.obvivik.mall.ui.activity.PersonInfoActivity;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

/**
 * Wires a CustomerPresenter for PersonInfoActivity from a PersonInfoModule and an
 * ActivityComponent. Both come from the Builder.
 */
public final class PersonInfoComponentImpl implements PersonInfoComponent {
  /**
   * Uncached; every get() calls context() on the ActivityComponent, so the value always reflects
   * the component at that moment.
   */
  private ContextProvider contextProvider;

  private HttpProvider httpProvider;

  private Provider<com.obvivik.mall.factory.CustomerModel> serviceProvider;

  private Provider<CustomerContract.Model> modelProvider;

  private Provider<CustomerContract.View2> viewProvider;

  /**
   * DoubleCheck-wrapped, so the CustomerPresenter and its model and view are created once, on
   * first demand.
   */
  private Provider<com.obvivik.mall.presenter.CustomerPresenter> presenterProvider;

  private PersonInfoComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Wires in dependency order: ServiceCreator, CustomerModel, contract Model, View2, Context, then
   * presenter. Each create() receives the current field value, so a later-assigned field would
   * arrive as null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.httpProvider = new HttpProvider(builder.appComponent);

    // The CustomerModel is cached, so it is built once per component.
    this.serviceProvider = dagger.internal.DoubleCheck.provider(CustomerModel_Factory.create(httpProvider));

    this.modelProvider = dagger.internal.DoubleCheck.provider(PersonInfoModelFactory.create(builder.personInfoModule, serviceProvider));

    this.viewProvider =
        dagger.internal.DoubleCheck.provider(PersonInfoViewFactory.create(builder.personInfoModule));

    this.contextProvider = new ContextProvider(builder.appComponent);

    // Combines the three earlier providers; the module is not needed at this step.
    this.presenterProvider = dagger.internal.DoubleCheck.provider(CustomerPresenterFactory.create(modelProvider, viewProvider, contextProvider));
  }

  @Override
  public void inject(PersonInfoActivity activity) {
    injectMembers(activity);
  }

  /**
   * Retrieves the cached presenter, so two injected activities on one component share one
   * CustomerPresenter.
   */
  private PersonInfoActivity injectMembers(PersonInfoActivity instance) {
    ActivityInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private PersonInfoModule personInfoModule;

    private ActivityComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException for a missing PersonInfoModule before checking the
     * ActivityComponent.
     */
    public PersonInfoComponent build() {
      if (personInfoModule == null) {
        throw new IllegalStateException(PersonInfoModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(ActivityComponent.class.getCanonicalName() + " must be set");
      }
      return new PersonInfoComponentImpl(this);
    }

    /**
     * Rejects null immediately; a later call replaces the stored module.
     */
    public Builder personInfoModule(PersonInfoModule personInfoModule) {
      this.personInfoModule = Preconditions.checkNotNull(personInfoModule);
      return this;
    }

    public Builder appComponent(ActivityComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Wraps the ActivityComponent's context() call as a Provider so the presenter factory can ask
   * for it on demand.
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
