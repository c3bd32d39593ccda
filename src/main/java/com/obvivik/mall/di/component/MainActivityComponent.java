/*
 * Builds a VersionPresenter for MainActivity from a MainActivityModule and an ActivityComponent
 * that the Builder collects. In initialize, the ActivityComponent's ServiceCreator feeds
 * VersionCheckModel, and the module turns that into VersionCheckContract.Model and also supplies
 * the View2. VersionPresenterFactory then joins both with the Context. Every provider except the
 * two ActivityComponent wrappers is cached by DoubleCheck for the component's lifetime, and inject
 * hands the resulting presenter to the activity through ActivityInjector.
 */
package com.obvivik.mall.di.component;

import android.content.Context;

import com.obvivik.mall.base.ActivityInjector;
import com.obvivik.mall.di.module.MainActivityViewFactory;
import com.obvivik.mall.di.module.MainActivityModelFactory;
import com.obvivik.mall.di.module.MainActivityModule;
import com.obvivik.mall.http.ServiceCreator;
import com.obvivik.mall.contract.VersionCheckContract;
import com.obvivik.mall.factory.VersionCheckModel_Factory;
import com.obvivik.mall.presenter.VersionPresenter;
import com.obvivik.mall.presenter.VersionPresenterFactory;
import com.obvivik.mall.ui.activity.MainActivity;

import org.jetbrains.annotations.Nullable;

public final class MainActivityComponent implements MainActivityInjector {
  private HttpProvider httpProvider;

  private javax.inject.Provider<com.obvivik.mall.factory.VersionCheckModel> clientProvider;

  private javax.inject.Provider<VersionCheckContract.Model> versionRepository;

  private javax.inject.Provider<VersionCheckContract.View2> versionViewProvider;

  private ContextProvider contextProvider;

  /**
   * Cached by DoubleCheck, so every get() after the first returns the same VersionPresenter.
   */
  private javax.inject.Provider<VersionPresenter> versionPresenter;

  private MainActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    // Returns an empty Builder; build must follow calls to both setters.
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.httpProvider = new HttpProvider(builder.appComponent);
    // Order matters: clientProvider feeds versionRepository, which together with
    // versionViewProvider and contextProvider feeds versionPresenter, so each must be assigned
    // before it is used.
    this.clientProvider = dagger.internal.DoubleCheck.provider(VersionCheckModel_Factory.create(httpProvider));
    this.versionRepository =
        dagger.internal.DoubleCheck.provider(
            MainActivityModelFactory.create(builder.mainActivityModule, clientProvider));
    this.versionViewProvider = dagger.internal.DoubleCheck.provider(MainActivityViewFactory.create(builder.mainActivityModule));
    this.contextProvider = new ContextProvider(builder.appComponent);
    this.versionPresenter =
        dagger.internal.DoubleCheck.provider(VersionPresenterFactory.create(versionRepository, versionViewProvider, contextProvider));
  }

  @Override
  public void inject(MainActivity activity) {
    injectActivity(activity);
  }

  /**
   * Returns the instance, which inject does not use; since the presenter is cached, repeated
   * injections share it.
   */
  private MainActivity injectActivity(MainActivity instance) {
    // The presenter comes from versionPresenter.get() each time inject runs.
    ActivityInjector.injectPresenter(instance, versionPresenter.get());
    return instance;
  }

  public static final class Builder {
    private MainActivityModule mainActivityModule;

    private ActivityComponent appComponent;

    private Builder() {
    }

    /**
     * Returns the interface type; throws IllegalStateException naming whichever of mainActivityModule or
     * appComponent was not set, checking mainActivityModule first.
     */
    public MainActivityInjector build() {
      if (mainActivityModule == null) {
        throw new IllegalStateException(MainActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(ActivityComponent.class.getCanonicalName() + " must be set");
      }
      return new MainActivityComponent(this);
    }

    public Builder mainActivityModule(MainActivityModule mainActivityModule) {
      // checkNotNull throws NullPointerException on null, so build's null check only catches a
      // setter that was never called.
      this.mainActivityModule = dagger.internal.Preconditions.checkNotNull(mainActivityModule);
      return this;
    }

    public Builder appComponent(ActivityComponent appComponent) {
      // The ActivityComponent set here backs both HttpProvider and ContextProvider in initialize.
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Forwards to activityComponent on each get() call and may return null, as annotated.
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
   * Forwards each get() to activityComponent.context() without caching and may return null, as
   * annotated.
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
