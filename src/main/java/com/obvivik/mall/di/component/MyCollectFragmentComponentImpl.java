/*
 * Supplies MyCollectFragment with a presenter, passed in through FragmentInjector rather than the
 * activity injector. The Builder collects a MyCollectModule and an ActivityComponent and refuses
 * to build without both. The ServiceCreator from the ActivityComponent becomes a MyCollectModel.
 * The module wraps that as MyCollectContract.Model and provides the View2.
 * MyCollectPresenterFactory then joins Model, View2 and Context into the presenter, and
 * DoubleCheck caches it.
 */
package com.obvivik.mall.di.component;

import android.content.Context;

import com.obvivik.mall.base.FragmentInjector;
import com.obvivik.mall.contract.MyCollectContract;
import com.obvivik.mall.di.module.MyCollectModelFactory;
import com.obvivik.mall.di.module.MyCollectViewFactory;
import com.obvivik.mall.di.module.MyCollectModule;
import com.obvivik.mall.factory.MyCollectModel_Factory;
import com.obvivik.mall.http.ServiceCreator;
import com.obvivik.mall.presenter.MyCollectPresenterFactory;
import com.obvivik.mall.ui.fragment.MyCollectFragment;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

/**
 * Wires the presenter for MyCollectFragment from a MyCollectModule and an ActivityComponent.
 * Both come from the Builder.
 */
public final class MyCollectFragmentComponentImpl implements MyCollectFragmentComponent {
  private ContextProvider contextProvider;

  private HttpProvider httpProvider;

  private Provider<com.obvivik.mall.factory.MyCollectModel> serviceProvider;

  private Provider<MyCollectContract.Model> modelProvider;

  private Provider<MyCollectContract.View2> viewProvider;

  /**
   * Top of the chain; its first get() pulls serviceProvider, modelProvider and viewProvider in
   * turn, and DoubleCheck's locking keeps concurrent first calls to a single instance.
   */
  private Provider<com.obvivik.mall.presenter.MyCollectPresenter> presenterProvider;

  private MyCollectFragmentComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order is a dependency order. httpProvider precedes serviceProvider, serviceProvider
   * precedes modelProvider, and contextProvider precedes presenterProvider, since each create()
   * captures the field value current at that line.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.httpProvider = new HttpProvider(builder.appComponent);

    // Cached, so the MyCollectModel is built once per component no matter how many later steps ask
    // for it.
    this.serviceProvider = dagger.internal.DoubleCheck.provider(MyCollectModel_Factory.create(httpProvider));

    this.modelProvider = dagger.internal.DoubleCheck.provider(MyCollectModelFactory.create(builder.myCollectModule, serviceProvider));

    this.viewProvider = dagger.internal.DoubleCheck.provider(MyCollectViewFactory.create(builder.myCollectModule));

    // Left uncached: each get() calls context() on the ActivityComponent.
    this.contextProvider = new ContextProvider(builder.appComponent);

    this.presenterProvider = dagger.internal.DoubleCheck.provider(MyCollectPresenterFactory.create(modelProvider, viewProvider, contextProvider));
  }

  @Override
  public void inject(MyCollectFragment mainFragment) {
    injectMembers(mainFragment);
  }

  /**
   * The presenter comes from the cached provider; the instance is returned only for chaining.
   */
  private MyCollectFragment injectMembers(MyCollectFragment instance) {
    FragmentInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private MyCollectModule myCollectModule;

    private ActivityComponent appComponent;

    private Builder() {}

    /**
     * Fails with IllegalStateException, whose message is the missing class's canonical name plus "
     * must be set", when either setter was never called.
     */
    public MyCollectFragmentComponent build() {
      if (myCollectModule == null) {
        throw new IllegalStateException(MyCollectModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(ActivityComponent.class.getCanonicalName() + " must be set");
      }
      return new MyCollectFragmentComponentImpl(this);
    }

    /**
     * Null is rejected here rather than at build(), so build() only has to catch the case where
     * the setter was never called.
     */
    public Builder myCollectModule(MyCollectModule myCollectModule) {
      this.myCollectModule = Preconditions.checkNotNull(myCollectModule);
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

    @Nullable
    public ServiceCreator provideHttpClient() {
      return component.serviceCreator();
    }
  }
}
