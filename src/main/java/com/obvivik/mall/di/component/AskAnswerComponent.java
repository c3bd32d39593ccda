/*
 * Builds the presenter for MyAskAnswerFragment from an AskAnswerModule and an ActivityComponent
 * handed to the Builder. initialize links providers in dependency order: the ActivityComponent's
 * ServiceCreator, then the AskAnswerModel, then the module's contract Model and View2. Last comes
 * AskAnswerPresenter, built from the Model, the View2 and the Context. Everything but the two
 * pass-through providers is cached by DoubleCheck, so one component yields one presenter, which
 * inject stores in the fragment through FragmentInjector.
 */
package com.obvivik.mall.di.component;

import android.content.Context;

import com.obvivik.mall.base.FragmentInjector;
import com.obvivik.mall.di.module.AskAnswerViewFactory;
import com.obvivik.mall.di.module.AskAnswerModelFactory;
import com.obvivik.mall.di.module.AskAnswerModule;
import com.obvivik.mall.http.ServiceCreator;
import com.obvivik.mall.contract.AskAnswerContract;
import com.obvivik.mall.factory.AskAnswerModel_Factory;
import com.obvivik.mall.presenter.AskAnswerPresenter;
import com.obvivik.mall.presenter.AskAnswerPresenterFactory;
import com.obvivik.mall.ui.fragment.MyAskAnswerFragment;

import org.jetbrains.annotations.Nullable;

public final class AskAnswerComponent implements AskAnswerInjector {
  private HttpProvider httpProvider;

  private javax.inject.Provider<com.obvivik.mall.factory.AskAnswerModel> clientProvider;

  private javax.inject.Provider<AskAnswerContract.Model> askAnswerRepository;

  private javax.inject.Provider<AskAnswerContract.View2> askAnswerViewProvider;

  private ContextProvider contextProvider;

  /**
   * Top of the provider chain; its get() is what inject uses.
   */
  private javax.inject.Provider<AskAnswerPresenter> askAnswerPresenter;

  private AskAnswerComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.httpProvider = new HttpProvider(builder.appComponent);
    // clientProvider must exist before askAnswerRepository is built from it, and the same holds
    // for every provider passed to a later factory.
    this.clientProvider = dagger.internal.DoubleCheck.provider(AskAnswerModel_Factory.create(httpProvider));
    this.askAnswerRepository =
        dagger.internal.DoubleCheck.provider(
            AskAnswerModelFactory.create(builder.askAnswerModule, clientProvider));
    // askAnswerViewProvider depends only on askAnswerModule, so it could move but must stay before
    // askAnswerPresenter.
    this.askAnswerViewProvider = dagger.internal.DoubleCheck.provider(AskAnswerViewFactory.create(builder.askAnswerModule));
    this.contextProvider = new ContextProvider(builder.appComponent);
    this.askAnswerPresenter =
        dagger.internal.DoubleCheck.provider(AskAnswerPresenterFactory.create(askAnswerRepository, askAnswerViewProvider, contextProvider));
  }

  @Override
  public void inject(MyAskAnswerFragment fragment) {
    injectFragment(fragment);
  }

  private MyAskAnswerFragment injectFragment(MyAskAnswerFragment instance) {
    // Repeated inject calls on this component hand out the same cached presenter instance.
    FragmentInjector.injectPresenter(instance, askAnswerPresenter.get());
    return instance;
  }

  public static final class Builder {
    private AskAnswerModule askAnswerModule;

    private ActivityComponent appComponent;

    private Builder() {
    }

    /**
     * Checks askAnswerModule before appComponent, so with neither set the message names only
     * AskAnswerModule.
     */
    public AskAnswerInjector build() {
      if (askAnswerModule == null) {
        throw new IllegalStateException(AskAnswerModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(ActivityComponent.class.getCanonicalName() + " must be set");
      }
      return new AskAnswerComponent(this);
    }

    public Builder askAnswerModule(AskAnswerModule askAnswerModule) {
      // checkNotNull rejects null right here with NullPointerException, rather than leaving the
      // error to build.
      this.askAnswerModule = dagger.internal.Preconditions.checkNotNull(askAnswerModule);
      return this;
    }

    public Builder appComponent(ActivityComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Forwards every get() to activityComponent.serviceCreator() with no caching;
   * AskAnswerModel_Factory takes it as its input.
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
   * Passes each get() through to activityComponent.context(); the presenter factory receives it
   * without a DoubleCheck wrapper.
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
