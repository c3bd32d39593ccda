/*
 * Assembles a LoginPresenter and injects it into BaseLoginFragment, so any fragment typed as
 * BaseLoginFragment can receive it. The Builder requires a LoginFragmentModule and an
 * ActivityComponent. initialize links the ActivityComponent's ServiceCreator to a LoginModel, the
 * module maps that to LoginContract.Model and supplies the View2, and the presenter combines these
 * with the Context. DoubleCheck caches each of those, so one component creates a single presenter
 * that every fragment it injects shares.
 */
package com.obvivik.mall.di.component;

import android.content.Context;

import com.obvivik.mall.base.FragmentInjector;
import com.obvivik.mall.di.module.LoginFragmentViewFactory;
import com.obvivik.mall.di.module.LoginFragmentModelFactory;
import com.obvivik.mall.di.module.LoginFragmentModule;
import com.obvivik.mall.http.ServiceCreator;
import com.obvivik.mall.contract.LoginContract;
import com.obvivik.mall.factory.LoginModel_Factory;
import com.obvivik.mall.presenter.LoginPresenter;
import com.obvivik.mall.presenter.LoginPresenterFactory;
import com.obvivik.mall.ui.fragment.login.BaseLoginFragment;

import org.jetbrains.annotations.Nullable;

public final class LoginFragmentComponent implements LoginFragmentInjector {
  private HttpProvider httpProvider;

  private javax.inject.Provider<com.obvivik.mall.factory.LoginModel> clientProvider;

  private javax.inject.Provider<LoginContract.Model> loginRepository;

  private javax.inject.Provider<LoginContract.View2> loginViewProvider;

  private ContextProvider contextProvider;

  /**
   * Wrapped in DoubleCheck, so the first get() builds the presenter and later calls return that
   * same object.
   */
  private javax.inject.Provider<LoginPresenter> loginPresenter;

  private LoginFragmentComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Both builder setters must be called before build, or it throws.
   */
  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.httpProvider = new HttpProvider(builder.appComponent);
    // Must be assigned before loginRepository, which takes it as input; reordering would pass
    // null.
    this.clientProvider = dagger.internal.DoubleCheck.provider(LoginModel_Factory.create(httpProvider));
    // The repository and loginViewProvider both come from the same loginFragmentModule instance.
    this.loginRepository =
        dagger.internal.DoubleCheck.provider(
            LoginFragmentModelFactory.create(builder.loginFragmentModule, clientProvider));
    this.loginViewProvider = dagger.internal.DoubleCheck.provider(LoginFragmentViewFactory.create(builder.loginFragmentModule));
    this.contextProvider = new ContextProvider(builder.appComponent);
    this.loginPresenter =
        dagger.internal.DoubleCheck.provider(LoginPresenterFactory.create(loginRepository, loginViewProvider, contextProvider));
  }

  @Override
  public void inject(BaseLoginFragment fragment) {
    injectFragment(fragment);
  }

  private BaseLoginFragment injectFragment(BaseLoginFragment instance) {
    // FragmentInjector writes the presenter directly into the fragment's presenter field.
    FragmentInjector.injectPresenter(instance, loginPresenter.get());
    return instance;
  }

  public static final class Builder {
    private LoginFragmentModule loginFragmentModule;

    private ActivityComponent appComponent;

    private Builder() {
    }

    /**
     * With both fields unset, only LoginFragmentModule is named, since it is checked first.
     */
    public LoginFragmentInjector build() {
      if (loginFragmentModule == null) {
        throw new IllegalStateException(LoginFragmentModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(ActivityComponent.class.getCanonicalName() + " must be set");
      }
      return new LoginFragmentComponent(this);
    }

    public Builder loginFragmentModule(LoginFragmentModule loginFragmentModule) {
      // A null argument fails immediately with NullPointerException; a second call replaces the
      // earlier module.
      this.loginFragmentModule = dagger.internal.Preconditions.checkNotNull(loginFragmentModule);
      return this;
    }

    public Builder appComponent(ActivityComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Calls serviceCreator() on every get() with no caching here; the result may be null.
   */
  private static class HttpProvider implements javax.inject.Provider<ServiceCreator> {
    private final ActivityComponent activityComponent;

    HttpProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    @Nullable
    public ServiceCreator get() {
      return activityComponent.serviceCreator();
    }
  }

  /**
   * Not cached: each get() returns whatever activityComponent.context() gives, possibly null.
   */
  private static class ContextProvider implements javax.inject.Provider<Context> {
    private final ActivityComponent activityComponent;

    ContextProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    @Nullable
    public Context get() {
      return activityComponent.context();
    }
  }
}
