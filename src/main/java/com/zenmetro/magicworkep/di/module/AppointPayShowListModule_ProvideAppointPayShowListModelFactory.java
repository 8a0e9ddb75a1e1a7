/*
 * Wraps AppointPayShowListModule.provideAppointPayShowListModel as a Factory of
 * AppointPayShowListContract.Model. get() asks modelProvider for an AppointPayShowListModel, lets
 * the module return it as the contract type and fails with NullPointerException on null. create
 * binds a module to a provider, and the static proxy runs the same module call on a supplied model
 * without the check.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.AppointPayShowListContract;
import com.zenmetro.magicworkep.mvp.model.AppointPayShowListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppointPayShowListModule_ProvideAppointPayShowListModelFactory implements Factory<AppointPayShowListContract.Model> {
  private final AppointPayShowListModule module;

  private final Provider<AppointPayShowListModel> modelProvider;

  public AppointPayShowListModule_ProvideAppointPayShowListModelFactory(AppointPayShowListModule module, Provider<AppointPayShowListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AppointPayShowListContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideAppointPayShowListModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns a new factory per call; both arguments are stored as given and used on every later
   * get().
   */
  public static Factory<AppointPayShowListContract.Model> create(AppointPayShowListModule module, Provider<AppointPayShowListModel> modelProvider) {
    return new AppointPayShowListModule_ProvideAppointPayShowListModelFactory(module, modelProvider);
  }

  /** Proxies {@link AppointPayShowListModule#provideAppointPayShowListModel(AppointPayShowListModel)}. */
  public static AppointPayShowListContract.Model proxyProvideAppointPayShowListModel(AppointPayShowListModule instance, AppointPayShowListModel model) {
    return instance.provideAppointPayShowListModel(model);
  }
}
