/*
 * Injects a CreateAskAnswerPresenter into a CreateAskAnswerActivity, drawing on an
 * AskAnswerTypeModule and a parent ActivityComponent. After the Builder confirms both are present,
 * the constructor creates six providers. Two of them delegate straight to the parent for the
 * ServiceCreator and Context. Four are memoized: an AskModel repository, the contract model built
 * by the module from it, the module's view, and the presenter built from model, view and Context.
 * inject() triggers that chain on its first call and reuses the results afterwards.
 */
package com.obvivik.mall.di.component;

import android.content.Context;

import com.obvivik.mall.base.ActivityInjector;
import com.obvivik.mall.di.module.AskAnswerTypeModule;
import com.obvivik.mall.di.module.AskAnswerTypeModelFactory;
import com.obvivik.mall.di.module.AskAnswerTypeViewFactory;
import com.obvivik.mall.http.ServiceCreator;
import com.obvivik.mall.contract.AskAnswerTypeContract;
import com.obvivik.mall.factory.AskModel;
import com.obvivik.mall.factory.AskModel_Factory;
import com.obvivik.mall.presenter.CreateAskAnswerPresenter;
import com.obvivik.mall.presenter.CreateAskAnswerPresenter_Factory;
import com.obvivik.mall.ui.activity.CreateAskAnswerActivity;

import org.jetbrains.annotations.Nullable;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides the ask-answer presenter, combining a AskAnswerTypeModule with a parent
 * ActivityComponent. Memoized objects are created at most once per instance.
 */
public final class CreateAskAnswerActivityComponentImpl implements CreateAskAnswerActivityComponent {
  private HttpClientProvider httpClientProvider;

  private Provider<AskModel> repositoryProvider;

  private Provider<AskAnswerTypeContract.Model> modelProvider;

  private Provider<AskAnswerTypeContract.View2> viewProvider;

  private ContextProvider contextProvider;

  private Provider<CreateAskAnswerPresenter> presenterProvider;

  /**
   * Private, so this object only exists once build() has checked both inputs.
   */
  private CreateAskAnswerActivityComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Created first because AskModel_Factory takes it as an argument. Not cached, so the parent is
    // queried on every get().
    this.httpClientProvider = new HttpClientProvider(builder.component);

    this.repositoryProvider =
        DoubleCheck.provider(AskModel_Factory.create(httpClientProvider));

    // The module supplies both this model and the view below. The same AskAnswerTypeModule object
    // is used for both.
    this.modelProvider =
        DoubleCheck.provider(
            AskAnswerTypeModelFactory.create(builder.module, repositoryProvider));

    this.viewProvider =
        DoubleCheck.provider(AskAnswerTypeViewFactory.create(builder.module));

    this.contextProvider = new ContextProvider(builder.component);

    // DoubleCheck locks around the first get(), so concurrent first calls still create a single
    // presenter.
    this.presenterProvider =
        DoubleCheck.provider(
            CreateAskAnswerPresenter_Factory.create(
                modelProvider, viewProvider, contextProvider));
  }

  @Override
  public void inject(CreateAskAnswerActivity activity) {
    injectCreateAskAnswerActivity(activity);
  }

  private CreateAskAnswerActivity injectCreateAskAnswerActivity(CreateAskAnswerActivity instance) {
    // The first call builds the repository, model, view and presenter in turn; later calls only
    // read the cached presenter.
    ActivityInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private AskAnswerTypeModule module;

    private ActivityComponent component;

    private Builder() {
    }

    public CreateAskAnswerActivityComponent build() {
      // With neither input set, the exception names AskAnswerTypeModule, because that check comes
      // first.
      if (module == null) {
        throw new IllegalStateException(AskAnswerTypeModule.class.getCanonicalName()
            + " must be set");
      }
      if (component == null) {
        throw new IllegalStateException(ActivityComponent.class.getCanonicalName() + " must be set");
      }
      return new CreateAskAnswerActivityComponentImpl(this);
    }

    public Builder setModule(AskAnswerTypeModule module) {
      // NullPointerException on null input, so the builder never stores a null module.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setComponent(ActivityComponent component) {
      // The parent component given here backs both inner providers created in initialize().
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
      // Returns the parent's context each time; a null result is allowed by the annotation.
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
