/*
 * Builds one presenter for MyAskAnswerDetailActivity on demand and hands it to the activity
 * through ActivityInjector. A Builder must receive an AskAnswerDetailModule and an
 * ActivityComponent before build() succeeds. initialize then chains the providers: the component's
 * ServiceCreator feeds the AskAnswerDetailModel, the module turns that into the contract Model and
 * also supplies the View2, and the presenter factory combines Model, View2 and the component's
 * Context. Cached providers keep their objects for the life of one component instance.
 */
package com.obvivik.mall.di.component;

import android.content.Context;

import com.obvivik.mall.base.ActivityInjector;
import com.obvivik.mall.contract.AskAnswerDetailContract;
import com.obvivik.mall.di.module.AskAnswerDetailModelFactory;
import com.obvivik.mall.di.module.AskAnswerDetailViewFactory;
import com.obvivik.mall.di.module.AskAnswerDetailModule;
import com.obvivik.mall.factory.AskAnswerDetailModel_Factory;
import com.obvivik.mall.http.ServiceCreator;
import com.obvivik.mall.presenter.AskAnswerDetailPresenterFactory;
import com.obvivik.mall.ui.activity.MyAskAnswerDetailActivity;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

/**
 * Wires the presenter for MyAskAnswerDetailActivity from a AskAnswerDetailModule and an
 * ActivityComponent. Both come from the Builder.
 */
public final class MyAskAnswerDetailComponentImpl implements MyAskAnswerDetailComponent {
  /**
   * Neither this nor httpProvider is wrapped in DoubleCheck, so each get() asks the
   * ActivityComponent again.
   */
  private ContextProvider contextProvider;

  private HttpProvider httpProvider;

  private Provider<com.obvivik.mall.factory.AskAnswerDetailModel> serviceProvider;

  private Provider<AskAnswerDetailContract.Model> modelProvider;

  private Provider<AskAnswerDetailContract.View2> viewProvider;

  /**
   * Wrapped in DoubleCheck, so the presenter and the model and view beneath it are created on the
   * first get() and reused afterwards.
   */
  private Provider<com.obvivik.mall.presenter.AskAnswerDetailPresenter> presenterProvider;

  private MyAskAnswerDetailComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Only links providers; no model, view or presenter exists until presenterProvider.get() runs.
   * Each field must be assigned before the line that passes it on, because create() receives the
   * value the field holds at that moment, and reordering would hand it null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.httpProvider = new HttpProvider(builder.appComponent);

    this.serviceProvider = dagger.internal.DoubleCheck.provider(AskAnswerDetailModel_Factory.create(httpProvider));

    // The same module instance is given to this factory and to the view factory on the next line.
    this.modelProvider = dagger.internal.DoubleCheck.provider(AskAnswerDetailModelFactory.create(builder.askAnswerDetailModule, serviceProvider));

    this.viewProvider =
        dagger.internal.DoubleCheck.provider(AskAnswerDetailViewFactory.create(builder.askAnswerDetailModule));

    this.contextProvider = new ContextProvider(builder.appComponent);

    this.presenterProvider = dagger.internal.DoubleCheck.provider(AskAnswerDetailPresenterFactory.create(modelProvider, viewProvider, contextProvider));
  }

  @Override
  public void inject(MyAskAnswerDetailActivity activity) {
    injectMembers(activity);
  }

  /**
   * Reads the cached presenterProvider, so two inject calls on one component give both targets the
   * same presenter object.
   */
  private MyAskAnswerDetailActivity injectMembers(MyAskAnswerDetailActivity instance) {
    ActivityInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private AskAnswerDetailModule askAnswerDetailModule;

    private ActivityComponent appComponent;

    private Builder() {}

    /**
     * The module is checked first, so when both inputs are missing the exception names
     * AskAnswerDetailModule.
     */
    public MyAskAnswerDetailComponent build() {
      if (askAnswerDetailModule == null) {
        throw new IllegalStateException(AskAnswerDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(ActivityComponent.class.getCanonicalName() + " must be set");
      }
      return new MyAskAnswerDetailComponentImpl(this);
    }

    /**
     * Preconditions.checkNotNull rejects null here with an exception; calling the setter again
     * replaces the earlier module.
     */
    public Builder askAnswerDetailModule(AskAnswerDetailModule askAnswerDetailModule) {
      this.askAnswerDetailModule = Preconditions.checkNotNull(askAnswerDetailModule);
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
