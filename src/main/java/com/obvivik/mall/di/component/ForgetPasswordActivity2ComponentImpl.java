/*
 * Injects a ForgetPasswordPresenter into a ForgetPasswordActivity2, using a LoginModule and a
 * parent ActivityComponent. The Builder insists on both inputs. initialize() then links the
 * parent's ServiceCreator to a ForgetPasswordModel, hands that to the LoginModule for the contract
 * model, takes the view from the same module, and combines model, view and the parent's Context
 * into the presenter. The memoized providers live for this component, so repeated inject() calls
 * on it reuse one presenter.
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
import com.obvivik.mall.ui.activity.login.ForgetPasswordActivity2;

import org.jetbrains.annotations.Nullable;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Instances come only from the Builder, since the constructor is private.
 */
public final class ForgetPasswordActivity2ComponentImpl implements ForgetPasswordActivity2Component {
  private HttpClientProvider httpClientProvider;

  private Provider<ForgetPasswordModel> repositoryProvider;

  private Provider<ForgetPasswordContract.Model> modelProvider;

  private Provider<ForgetPasswordContract.View2> viewProvider;

  private ContextProvider contextProvider;

  private Provider<ForgetPasswordPresenter> presenterProvider;

  private ForgetPasswordActivity2ComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Created before the ForgetPasswordModel factory that depends on it. Each get() asks the parent
    // component again.
    this.httpClientProvider = new HttpClientProvider(builder.component);

    // DoubleCheck keeps a single ForgetPasswordModel per component.
    this.repositoryProvider =
        DoubleCheck.provider(ForgetPasswordModel_Factory.create(httpClientProvider));

    // Takes the cached repository, so this contract model wraps the single ForgetPasswordModel
    // kept by this component.
    this.modelProvider =
        DoubleCheck.provider(
            LoginModelFactory.create(builder.module, repositoryProvider));

    // Uses the same LoginModule instance as the model factory.
    this.viewProvider =
        DoubleCheck.provider(LoginViewFactory.create(builder.module));

    // Unlike the memoized providers, each get() here asks the parent for context().
    this.contextProvider = new ContextProvider(builder.component);

    // model, view and context must all be assigned first. The presenter itself is built lazily and
    // then kept.
    this.presenterProvider =
        DoubleCheck.provider(
            ForgetPasswordPresenter_Factory.create(
                modelProvider, viewProvider, contextProvider));
  }

  @Override
  public void inject(ForgetPasswordActivity2 activity) {
    injectForgetPasswordActivity2(activity);
  }

  private ForgetPasswordActivity2 injectForgetPasswordActivity2(ForgetPasswordActivity2 instance) {
    // The first call creates repository, model, view and presenter; every later call on this
    // component injects that same presenter.
    ActivityInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private LoginModule module;

    private ActivityComponent component;

    private Builder() {
    }

    public ForgetPasswordActivity2Component build() {
      // Missing inputs are reported in order, with the module before the component.
      if (module == null) {
        throw new IllegalStateException(LoginModule.class.getCanonicalName()
            + " must be set");
      }
      if (component == null) {
        throw new IllegalStateException(ActivityComponent.class.getCanonicalName() + " must be set");
      }
      return new ForgetPasswordActivity2ComponentImpl(this);
    }

    public Builder setModule(LoginModule module) {
      // Preconditions.checkNotNull throws NullPointerException at once, so a null module fails
      // here rather than in build().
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
      // The annotation allows the parent's serviceCreator() result to be null.
      return component.serviceCreator();
    }
  }
}
