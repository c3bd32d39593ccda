/*
 * Injects a DemandRegistrationPresenter into a DemandRegistrationActivity, using a
 * SimpleActionModule and a parent ActivityComponent. initialize() builds providers in dependency
 * order. The parent ServiceCreator feeds a ReportModel repository, the module turns that into the
 * SimpleActionContract model and also supplies the view, and the presenter takes model, view and
 * the parent Context. The repository, model, view and presenter providers are memoized per
 * component instance, while ServiceCreator and Context are read from the parent on demand.
 */
package com.obvivik.mall.di.component;

import android.content.Context;

import com.obvivik.mall.base.ActivityInjector;
import com.obvivik.mall.di.module.SimpleActionModule;
import com.obvivik.mall.di.module.SimpleActionModelFactory;
import com.obvivik.mall.di.module.SimpleActionViewFactory;
import com.obvivik.mall.http.ServiceCreator;
import com.obvivik.mall.contract.SimpleActionContract;
import com.obvivik.mall.factory.ReportModel;
import com.obvivik.mall.factory.ReportModel_Factory;
import com.obvivik.mall.presenter.DemandRegistrationPresenter;
import com.obvivik.mall.presenter.DemandRegistrationPresenter_Factory;
import com.obvivik.mall.ui.activity.DemandRegistrationActivity;

import org.jetbrains.annotations.Nullable;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds the demand-registration presenter from a SimpleActionModule and a parent
 * ActivityComponent. Memoized objects exist at most once per component instance.
 */
public final class DemandRegistrationActivityComponentImpl implements DemandRegistrationActivityComponent {
  private HttpClientProvider httpClientProvider;

  private Provider<ReportModel> repositoryProvider;

  private Provider<SimpleActionContract.Model> modelProvider;

  private Provider<SimpleActionContract.View2> viewProvider;

  private ContextProvider contextProvider;

  private Provider<DemandRegistrationPresenter> presenterProvider;

  /**
   * The constructor is private, so creation goes through the Builder's checks.
   */
  private DemandRegistrationActivityComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Uncached; every get() forwards to the parent component's serviceCreator().
    this.httpClientProvider = new HttpClientProvider(builder.component);

    // The repository here is a ReportModel, wrapped so it is created once per component.
    this.repositoryProvider =
        DoubleCheck.provider(ReportModel_Factory.create(httpClientProvider));

    this.modelProvider =
        DoubleCheck.provider(
            SimpleActionModelFactory.create(builder.module, repositoryProvider));

    // The view comes from the same module that built the model above.
    this.viewProvider =
        DoubleCheck.provider(SimpleActionViewFactory.create(builder.module));

    this.contextProvider = new ContextProvider(builder.component);

    // The three arguments must be assigned before this call. DoubleCheck postpones the presenter
    // factory until the first get().
    this.presenterProvider =
        DoubleCheck.provider(
            DemandRegistrationPresenter_Factory.create(
                modelProvider, viewProvider, contextProvider));
  }

  @Override
  public void inject(DemandRegistrationActivity activity) {
    injectDemandRegistrationActivity(activity);
  }

  private DemandRegistrationActivity injectDemandRegistrationActivity(
      DemandRegistrationActivity instance) {
    // The same presenter is returned for every inject on this component: injecting two activities
    // would give both one shared instance.
    ActivityInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private SimpleActionModule module;

    private ActivityComponent component;

    private Builder() {
    }

    public DemandRegistrationActivityComponent build() {
      // The module is checked first and the component second; each failure names the missing type.
      if (module == null) {
        throw new IllegalStateException(SimpleActionModule.class.getCanonicalName()
            + " must be set");
      }
      if (component == null) {
        throw new IllegalStateException(ActivityComponent.class.getCanonicalName() + " must be set");
      }
      return new DemandRegistrationActivityComponentImpl(this);
    }

    public Builder setModule(SimpleActionModule module) {
      // NullPointerException for null input, so a later build() cannot see a null that was
      // explicitly passed.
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
      // The context is not cached here; each call asks the parent again, and the annotation allows
      // null.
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
