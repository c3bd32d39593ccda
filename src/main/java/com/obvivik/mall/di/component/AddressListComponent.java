/*
 * Wires the address list screen's presenter and hands it to MyAddressListActivity. The Builder
 * collects an AddressListModule and an ActivityComponent, and build checks that both are set.
 * initialize then chains providers: the ActivityComponent's ServiceCreator feeds AddressListModel,
 * and the module turns that into the contract Model and also supplies the View2. Those two plus
 * the Context build the AddressListPresenter. Every provider except the two ActivityComponent
 * wrappers is wrapped in DoubleCheck, so its object is created once per component and reused, and
 * inject just fetches the presenter and writes it into the activity.
 */
package com.obvivik.mall.di.component;

import android.content.Context;

import com.obvivik.mall.base.ActivityInjector;
import com.obvivik.mall.di.module.AddressListViewFactory;
import com.obvivik.mall.di.module.AddressListModelFactory;
import com.obvivik.mall.di.module.AddressListModule;
import com.obvivik.mall.http.ServiceCreator;
import com.obvivik.mall.contract.AddressListContract;
import com.obvivik.mall.presenter.AddressListPresenter;
import com.obvivik.mall.factory.AddressListModel_Factory;
import com.obvivik.mall.factory.AddressListModel;
import com.obvivik.mall.presenter.AddressListPresenterFactory;
import com.obvivik.mall.ui.activity.MyAddressListActivity;

import org.jetbrains.annotations.Nullable;

public final class AddressListComponent implements MyAddressListInjector {
  private HttpProvider httpProvider;

  private javax.inject.Provider<AddressListModel> clientProvider;

  private javax.inject.Provider<AddressListContract.Model> addressRepository;

  private javax.inject.Provider<AddressListContract.View2> addressViewProvider;

  private ContextProvider contextProvider;

  private javax.inject.Provider<AddressListPresenter> addressPresenter;

  private AddressListComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns an empty Builder; both setters must be called before build.
   */
  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.httpProvider = new HttpProvider(builder.appComponent);
    // Each provider is assigned before any factory that takes it, so this order must hold; moving
    // a line above its input would hand that factory a null field.
    this.clientProvider = dagger.internal.DoubleCheck.provider(AddressListModel_Factory.create(httpProvider));
    this.addressRepository =
        dagger.internal.DoubleCheck.provider(
            AddressListModelFactory.create(builder.addressListModule, clientProvider));
    this.addressViewProvider = dagger.internal.DoubleCheck.provider(AddressListViewFactory.create(builder.addressListModule));
    this.contextProvider = new ContextProvider(builder.appComponent);
    this.addressPresenter =
        dagger.internal.DoubleCheck.provider(AddressListPresenterFactory.create(addressRepository, addressViewProvider, contextProvider));
  }

  @Override
  public void inject(MyAddressListActivity activity) {
    injectActivity(activity);
  }

  private MyAddressListActivity injectActivity(MyAddressListActivity instance) {
    // addressPresenter is a DoubleCheck provider, so injecting several activities through one
    // component gives them all the same presenter.
    ActivityInjector.injectPresenter(instance, addressPresenter.get());
    return instance;
  }

  public static final class Builder {
    private AddressListModule addressListModule;

    private ActivityComponent appComponent;

    private Builder() {
    }

    /**
     * addressListModule is checked before appComponent, so with both unset only AddressListModule is
     * named.
     */
    public MyAddressListInjector build() {
      if (addressListModule == null) {
        throw new IllegalStateException(AddressListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(ActivityComponent.class.getCanonicalName() + " must be set");
      }
      return new AddressListComponent(this);
    }

    public Builder addressListModule(AddressListModule addressListModule) {
      // checkNotNull throws NullPointerException on a null argument, so build's checks only catch
      // setters that were never called; calling a setter twice keeps the last module.
      this.addressListModule = dagger.internal.Preconditions.checkNotNull(addressListModule);
      return this;
    }

    public Builder appComponent(ActivityComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * No caching in this wrapper: each get() delegates to activityComponent.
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
   * Like HttpProvider, forwards each get() to activityComponent.context() without caching;
   * initialize does not wrap it in DoubleCheck.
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
