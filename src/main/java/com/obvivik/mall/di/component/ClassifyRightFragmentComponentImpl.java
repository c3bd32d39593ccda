/*
 * Injects a ClassifyRightPresenter into a ClassifyRightFragment, using a FragmentClassifyModule
 * and a parent ActivityComponent. The Builder collects both inputs and build() rejects a missing
 * one. initialize() then chains the providers: the parent's ServiceCreator feeds the repository,
 * the repository and module feed the contract model, and the module feeds the view. The model,
 * view and parent Context then feed the presenter. Each memoized provider belongs to this
 * component instance, so one component yields one presenter however often inject() runs.
 */
package com.obvivik.mall.di.component;

import android.content.Context;

import com.obvivik.mall.base.FragmentInjector;
import com.obvivik.mall.di.module.FragmentClassifyModule;
import com.obvivik.mall.di.module.ClassifyRightModelFactory;
import com.obvivik.mall.di.module.ClassifyRightViewFactory;
import com.obvivik.mall.http.ServiceCreator;
import com.obvivik.mall.contract.ClassifyRightContract;
import com.obvivik.mall.factory.ClassifyRightModel;
import com.obvivik.mall.factory.ClassifyRightModel_Factory;
import com.obvivik.mall.presenter.ClassifyRightPresenter;
import com.obvivik.mall.presenter.ClassifyRightPresenter_Factory;
import com.obvivik.mall.ui.fragment.ClassifyRightFragment;

import org.jetbrains.annotations.Nullable;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * The constructor is private, so instances come only from Builder.build(), which has already
 * checked both inputs.
 */
public final class ClassifyRightFragmentComponentImpl implements ClassifyRightFragmentComponent {
  private HttpClientProvider httpClientProvider;

  private Provider<ClassifyRightModel> repositoryProvider;

  private Provider<ClassifyRightContract.Model> modelProvider;

  private Provider<ClassifyRightContract.View2> viewProvider;

  private ContextProvider contextProvider;

  private Provider<ClassifyRightPresenter> presenterProvider;

  private ClassifyRightFragmentComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // This provider is not memoized, so each get() asks the parent for serviceCreator() again. It
    // must be assigned before the repository factory below captures it, or that factory would
    // receive null.
    this.httpClientProvider = new HttpClientProvider(builder.component);

    this.repositoryProvider =
        DoubleCheck.provider(ClassifyRightModel_Factory.create(httpClientProvider));

    // The same module object also feeds the view factory below, so model and view come from one
    // FragmentClassifyModule.
    this.modelProvider =
        DoubleCheck.provider(
            ClassifyRightModelFactory.create(builder.module, repositoryProvider));

    this.viewProvider =
        DoubleCheck.provider(ClassifyRightViewFactory.create(builder.module));

    this.contextProvider = new ContextProvider(builder.component);

    // All three providers are assigned by this point. DoubleCheck calls the wrapped factory only
    // on the first get(), so no presenter is built while the component is being constructed.
    this.presenterProvider =
        DoubleCheck.provider(
            ClassifyRightPresenter_Factory.create(
                modelProvider, viewProvider, contextProvider));
  }

  @Override
  public void inject(ClassifyRightFragment fragment) {
    injectClassifyRightFragment(fragment);
  }

  private ClassifyRightFragment injectClassifyRightFragment(ClassifyRightFragment instance) {
    // The first call runs the whole chain once. If one component injects two fragments, both
    // receive the same presenter, model and view.
    FragmentInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private FragmentClassifyModule module;

    private ActivityComponent component;

    private Builder() {
    }

    public ClassifyRightFragmentComponent build() {
      // The module is checked before the component, so with neither set the message names
      // FragmentClassifyModule.
      if (module == null) {
        throw new IllegalStateException(FragmentClassifyModule.class.getCanonicalName()
            + " must be set");
      }
      if (component == null) {
        throw new IllegalStateException(ActivityComponent.class.getCanonicalName() + " must be set");
      }
      return new ClassifyRightFragmentComponentImpl(this);
    }

    public Builder setModule(FragmentClassifyModule module) {
      // Preconditions.checkNotNull throws NullPointerException for null, so the null checks in
      // build() only catch a setter that was never called.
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
      // Returns whatever the parent gives on each call; the annotation allows null.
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
