/*
 * Creates the MinePresenter and injects it into MineFragment. The Builder gathers a MineModule and
 * an ActivityComponent. initialize derives a MineModel from the ActivityComponent's
 * ServiceCreator, the module turns it into MineContract.Model and supplies the View2, and the
 * presenter is built from those and the Context. DoubleCheck caches the model, repository, view
 * and presenter, so a single component gives every injected fragment the same presenter.
 */
package com.obvivik.mall.di.component;

import android.content.Context;

import com.obvivik.mall.base.FragmentInjector;
import com.obvivik.mall.di.module.MineViewFactory;
import com.obvivik.mall.di.module.MineModelFactory;
import com.obvivik.mall.di.module.MineModule;
import com.obvivik.mall.http.ServiceCreator;
import com.obvivik.mall.contract.MineContract;
import com.obvivik.mall.factory.MineModel_Factory;
import com.obvivik.mall.presenter.MinePresenter;
import com.obvivik.mall.presenter.MinePresenterFactory;
import com.obvivik.mall.ui.fragment.MineFragment;

import org.jetbrains.annotations.Nullable;

public final class MineFragmentComponent implements MineFragmentInjector {
  private HttpProvider httpProvider;

  private javax.inject.Provider<com.obvivik.mall.factory.MineModel> clientProvider;

  private javax.inject.Provider<MineContract.Model> mineRepository;

  private javax.inject.Provider<MineContract.View2> mineViewProvider;

  private ContextProvider contextProvider;

  /**
   * Presenter provider that inject reads.
   */
  private javax.inject.Provider<MinePresenter> minePresenter;

  private MineFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.httpProvider = new HttpProvider(builder.appComponent);
    // Assigned before mineRepository reads it; swapping the order would pass a null provider to
    // MineModelFactory.
    this.clientProvider = dagger.internal.DoubleCheck.provider(MineModel_Factory.create(httpProvider));
    this.mineRepository =
        dagger.internal.DoubleCheck.provider(
            MineModelFactory.create(builder.mineModule, clientProvider));
    // mineViewProvider uses only mineModule, unlike mineRepository, which also needs clientProvider.
    this.mineViewProvider = dagger.internal.DoubleCheck.provider(MineViewFactory.create(builder.mineModule));
    this.contextProvider = new ContextProvider(builder.appComponent);
    // Last in the chain because it needs the three providers above it already assigned.
    this.minePresenter =
        dagger.internal.DoubleCheck.provider(MinePresenterFactory.create(mineRepository, mineViewProvider, contextProvider));
  }

  @Override
  public void inject(MineFragment fragment) {
    injectFragment(fragment);
  }

  private MineFragment injectFragment(MineFragment instance) {
    // Calls minePresenter.get(), which creates the presenter on the first injection and reuses it
    // afterwards.
    FragmentInjector.injectPresenter(instance, minePresenter.get());
    return instance;
  }

  public static final class Builder {
    private MineModule mineModule;

    private ActivityComponent appComponent;

    private Builder() {
    }

    /**
     * Fails fast with IllegalStateException if either setter was skipped; mineModule is reported
     * first when both are missing.
     */
    public MineFragmentInjector build() {
      if (mineModule == null) {
        throw new IllegalStateException(MineModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(ActivityComponent.class.getCanonicalName() + " must be set");
      }
      return new MineFragmentComponent(this);
    }

    public Builder mineModule(MineModule mineModule) {
      // Rejects null at once with NullPointerException; later calls replace the stored module.
      this.mineModule = dagger.internal.Preconditions.checkNotNull(mineModule);
      return this;
    }

    public Builder appComponent(ActivityComponent appComponent) {
      // Supplies the ActivityComponent that both pass-through providers query.
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Holds no state beyond the component; every get() asks activityComponent.serviceCreator() again.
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
   * Returns activityComponent.context() on each get(), uncached and possibly null; it is passed
   * straight to MinePresenterFactory.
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
