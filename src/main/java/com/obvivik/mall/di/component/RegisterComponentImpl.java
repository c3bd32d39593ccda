/*
 * Supplies RegisterActivity with its presenter through ActivityInjector. The Builder needs a
 * RegisterModule and an ActivityComponent, and build() throws if either is absent. Inside
 * initialize, the component's ServiceCreator feeds a RegisterModel, the module maps it to
 * RegisterContract.Model and provides the View2, and RegisterPresenterFactory combines them with
 * the component's Context. Model, view and presenter are each created once per component instance,
 * on first request.
 */
package com.obvivik.mall.di.component;

import android.content.Context;

import com.obvivik.mall.base.ActivityInjector;
import com.obvivik.mall.contract.RegisterContract;
import com.obvivik.mall.di.module.RegisterModelFactory;
import com.obvivik.mall.di.module.RegisterViewFactory;
import com.obvivik.mall.di.module.RegisterModule;
import com.obvivik.mall.factory.RegisterModel_Factory;
import com.obvivik.mall.http.ServiceCreator;
import com.obvivik.mall.presenter.RegisterPresenterFactory;
import com.obvivik.mall.ui.activity.login.RegisterActivity;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

/**
 * Wires the presenter for RegisterActivity from a RegisterModule and an ActivityComponent.
 * Both come from the Builder.
 */
public final class RegisterComponentImpl implements RegisterComponent {
  private ContextProvider contextProvider;

  private HttpProvider httpProvider;

  /**
   * Cached RegisterModel; the first get() pulls a ServiceCreator through httpProvider.
   */
  private Provider<com.obvivik.mall.factory.RegisterModel> serviceProvider;

  private Provider<RegisterContract.Model> modelProvider;

  private Provider<RegisterContract.View2> viewProvider;

  /**
   * Cached by DoubleCheck; this is the only provider inject reads directly.
   */
  private Provider<com.obvivik.mall.presenter.RegisterPresenter> presenterProvider;

  private RegisterComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Connects providers but builds nothing. Because create() copies field values when called,
   * swapping two assignment lines would pass null to a factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.httpProvider = new HttpProvider(builder.appComponent);

    this.serviceProvider = dagger.internal.DoubleCheck.provider(RegisterModel_Factory.create(httpProvider));

    // One RegisterModule instance serves both this factory and the view factory that follows.
    this.modelProvider = dagger.internal.DoubleCheck.provider(RegisterModelFactory.create(builder.registerModule, serviceProvider));

    this.viewProvider =
        dagger.internal.DoubleCheck.provider(RegisterViewFactory.create(builder.registerModule));

    this.contextProvider = new ContextProvider(builder.appComponent);

    // Placed last because it needs the model, view and context providers already assigned.
    this.presenterProvider = dagger.internal.DoubleCheck.provider(RegisterPresenterFactory.create(modelProvider, viewProvider, contextProvider));
  }

  @Override
  public void inject(RegisterActivity activity) {
    injectMembers(activity);
  }

  /**
   * Always obtains the presenter from the cached provider; repeated injection through one
   * component reuses it.
   */
  private RegisterActivity injectMembers(RegisterActivity instance) {
    ActivityInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private RegisterModule registerModule;

    private ActivityComponent appComponent;

    private Builder() {}

    /**
     * Reports the first missing input, the module before the component, in an
     * IllegalStateException ending in " must be set".
     */
    public RegisterComponent build() {
      if (registerModule == null) {
        throw new IllegalStateException(RegisterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(ActivityComponent.class.getCanonicalName() + " must be set");
      }
      return new RegisterComponentImpl(this);
    }

    public Builder registerModule(RegisterModule registerModule) {
      this.registerModule = Preconditions.checkNotNull(registerModule);
      return this;
    }

    /**
     * Preconditions.checkNotNull throws at once on null; setting twice keeps the second value.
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
   * Forwards to ActivityComponent.serviceCreator() on each get(), storing nothing but the
   * component.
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
