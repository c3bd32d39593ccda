/*
 * Injects a ForgetPasswordPresenter into a ForgetPasswordActivity, starting from a LoginModule and
 * a parent ActivityComponent. The Builder requires both. The constructor wires the ServiceCreator
 * into a ForgetPasswordModel, passes that to the module for the contract model, asks the module
 * for the view, and builds the presenter from model, view and the parent's Context. Nothing is
 * constructed until the first inject(), and the cached results are reused on later calls to the
 * same component.
 */
package com.obvivik.mall.di.component;

import android.content.Context;

import com.obvivik.mall.base.ActivityInjector;
import com.obvivik.mall.di.module.LoginModule;
import com.obvivik.mall.di.module.LoginModelFactory;
import com.obvivik.mall.di.module.LoginViewFactory;
import com.obvivik.mall.http.ServiceCreator;
import com.obvivik.mall.contract.ForgetPasswordContract;
import com.obvivik.mall.factory.ForgetPasswordModel;
import com.obvivik.mall.factory.ForgetPasswordModel_Factory;
import com.obvivik.mall.presenter.ForgetPasswordPresenter;
import com.obvivik.mall.presenter.ForgetPasswordPresenter_Factory;
import com.obvivik.mall.ui.activity.login.ForgetPasswordActivity;

import org.jetbrains.annotations.Nullable;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Wires the forget-password presenter from a LoginModule and a parent ActivityComponent.
 * Each instance keeps at most one of every memoized object.
 */
public final class ForgetPasswordActivityComponentImpl implements ForgetPasswordActivityComponent {
  private HttpClientProvider httpClientProvider;

  private Provider<ForgetPasswordModel> repositoryProvider;

  private Provider<ForgetPasswordContract.Model> modelProvider;

  private Provider<ForgetPasswordContract.View2> viewProvider;

  private ContextProvider contextProvider;

  private Provider<ForgetPasswordPresenter> presenterProvider;

  /**
   * Private, so only build() creates this, after both inputs are checked.
   */
  private ForgetPasswordActivityComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The ForgetPasswordModel factory below takes this, so it comes first. It is not memoized, so every
    // get() goes to the parent component.
    this.httpClientProvider = new HttpClientProvider(builder.component);

    // Cached by DoubleCheck, so one ForgetPasswordModel is made per component.
    this.repositoryProvider =
        DoubleCheck.provider(ForgetPasswordModel_Factory.create(httpClientProvider));

    // This model uses the same ForgetPasswordModel that repositoryProvider caches.
    this.modelProvider =
        DoubleCheck.provider(
            LoginModelFactory.create(builder.module, repositoryProvider));

    // Comes from the LoginModule also used by the model factory above.
    this.viewProvider =
        DoubleCheck.provider(LoginViewFactory.create(builder.module));

    // Forwards to the parent on each get() with no caching, like the HTTP provider.
    this.contextProvider = new ContextProvider(builder.component);

    // All three providers are set at this point, and DoubleCheck holds off the presenter until it
    // is first requested.
    this.presenterProvider =
        DoubleCheck.provider(
            ForgetPasswordPresenter_Factory.create(
                modelProvider, viewProvider, contextProvider));
  }

  @Override
  public void inject(ForgetPasswordActivity activity) {
    injectForgetPasswordActivity(activity);
  }

  private ForgetPasswordActivity injectForgetPasswordActivity(ForgetPasswordActivity instance) {
    // A second inject on this component returns the cached presenter, so two injected activities
    // share one presenter, model and view.
    ActivityInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private LoginModule module;

    private ActivityComponent component;

    private Builder() {
    }

    public ForgetPasswordActivityComponent build() {
      // Checked in a fixed order: a builder with neither input set fails naming LoginModule.
      if (module == null) {
        throw new IllegalStateException(LoginModule.class.getCanonicalName()
            + " must be set");
      }
      if (component == null) {
        throw new IllegalStateException(ActivityComponent.class.getCanonicalName() + " must be set");
      }
      return new ForgetPasswordActivityComponentImpl(this);
    }

    public Builder setModule(LoginModule module) {
      // NullPointerException on null input; calling again replaces the stored module.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setComponent(ActivityComponent component) {
      // The parent set here later backs both the ServiceCreator and Context providers.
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
      // The parent's result is passed through unchanged and may be null.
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
