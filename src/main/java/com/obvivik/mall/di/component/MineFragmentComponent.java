package com.obvivik.mall.di.component;

import android.content.Context;

import com.obvivik.mall.base.FragmentInjector;
import com.obvivik.mall.di.module.ProviderSimple11;
import com.obvivik.mall.di.module.ProviderWithRepository11;
import com.obvivik.mall.di.module.ViewPresenterModule11;
import com.obvivik.mall.http.ServiceCreator;
import com.obvivik.mall.contract.MineContract;
import com.obvivik.mall.factory.MineModel_Factory;
import com.obvivik.mall.presenter.MinePresenter;
import com.obvivik.mall.presenter.MinePresenterFactory;
import com.obvivik.mall.ui.fragment.MineFragment;

import org.jetbrains.annotations.Nullable;

public final class MineFragmentComponent implements FragmentComponentApi {
  private HttpProvider httpProvider;

  private javax.inject.Provider<com.obvivik.mall.factory.MineModel> clientProvider;

  private javax.inject.Provider<MineContract.Model> mineRepository;

  private javax.inject.Provider<MineContract.View2> mineLocal;

  private ContextProvider contextProvider;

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
    this.clientProvider = dagger.internal.DoubleCheck.provider(MineModel_Factory.create(httpProvider));
    this.mineRepository =
        dagger.internal.DoubleCheck.provider(
            ProviderWithRepository11.create(builder.moduleA, clientProvider));
    // mineLocal uses only moduleA, unlike mineRepository, which also needs clientProvider.
    this.mineLocal = dagger.internal.DoubleCheck.provider(ProviderSimple11.create(builder.moduleA));
    this.contextProvider = new ContextProvider(builder.appComponent);
    this.minePresenter =
        dagger.internal.DoubleCheck.provider(MinePresenterFactory.create(mineRepository, mineLocal, contextProvider));
  }

  @Override
  public void inject(MineFragment fragment) {
    injectFragment(fragment);
  }

  /**
   * inject ignores the returned instance; the only effect is setting the presenter field.
   */
  private MineFragment injectFragment(MineFragment instance) {
    FragmentInjector.injectPresenter(instance, minePresenter.get());
    return instance;
  }

  /**
   * build may be called again; each call makes a new component sharing the same module and
   * component.
   */
  public static final class Builder {
    private ViewPresenterModule11 moduleA;

    private ActivityComponent appComponent;

    private Builder() {
    }

    /**
     * Fails fast with IllegalStateException if either setter was skipped; moduleA is reported
     * first when both are missing.
     */
    public FragmentComponentApi build() {
      if (moduleA == null) {
        throw new IllegalStateException(ViewPresenterModule11.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(ActivityComponent.class.getCanonicalName() + " must be set");
      }
      return new MineFragmentComponent(this);
    }

    public Builder moduleA(ViewPresenterModule11 moduleA) {
      this.moduleA = dagger.internal.Preconditions.checkNotNull(moduleA);
      return this;
    }

    public Builder appComponent(ActivityComponent appComponent) {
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
