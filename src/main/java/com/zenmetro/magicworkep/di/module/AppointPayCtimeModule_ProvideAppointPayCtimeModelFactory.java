/*
 * Makes AppointPayCtimeModule.provideAppointPayCtimeModel available as a Dagger Factory of
 * AppointPayCtimeContract.Model. Each get() pulls a model from modelProvider, runs it through the
 * module and throws NullPointerException with the message below if the result is null. create
 * pairs a module with a provider, and the proxy calls the module directly with no null check.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.AppointPayCtimeContract;
import com.zenmetro.magicworkep.mvp.model.AppointPayCtimeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppointPayCtimeModule_ProvideAppointPayCtimeModelFactory implements Factory<AppointPayCtimeContract.Model> {
  private final AppointPayCtimeModule module;

  /**
   * Queried once per get(); this class keeps no copy of the model between calls.
   */
  private final Provider<AppointPayCtimeModel> modelProvider;

  public AppointPayCtimeModule_ProvideAppointPayCtimeModelFactory(AppointPayCtimeModule module, Provider<AppointPayCtimeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AppointPayCtimeContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideAppointPayCtimeModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppointPayCtimeContract.Model> create(AppointPayCtimeModule module, Provider<AppointPayCtimeModel> modelProvider) {
    return new AppointPayCtimeModule_ProvideAppointPayCtimeModelFactory(module, modelProvider);
  }

  /** Proxies {@link AppointPayCtimeModule#provideAppointPayCtimeModel(AppointPayCtimeModel)}. */
  public static AppointPayCtimeContract.Model proxyProvideAppointPayCtimeModel(AppointPayCtimeModule instance, AppointPayCtimeModel model) {
    return instance.provideAppointPayCtimeModel(model);
  }
}
