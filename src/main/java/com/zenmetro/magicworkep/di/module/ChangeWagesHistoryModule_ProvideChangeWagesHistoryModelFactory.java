/*
 * Dagger Factory for ChangeWagesHistoryContract.Model. get asks modelProvider for a
 * ChangeWagesHistoryModel, feeds it to provideChangeWagesHistoryModel and throws if the result is
 * null. create is the usual way to build one from a module and provider. The static proxy calls
 * the module with a supplied model and performs no null check.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.ChangeWagesHistoryContract;
import com.zenmetro.magicworkep.mvp.model.ChangeWagesHistoryModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChangeWagesHistoryModule_ProvideChangeWagesHistoryModelFactory
  implements Factory<ChangeWagesHistoryContract.Model> {
  private final ChangeWagesHistoryModule module;

  /**
   * Read once per get, so repeated get calls may yield distinct models unless the provider itself
   * caches.
   */
  private final Provider<ChangeWagesHistoryModel> modelProvider;

  public ChangeWagesHistoryModule_ProvideChangeWagesHistoryModelFactory(
      ChangeWagesHistoryModule module, Provider<ChangeWagesHistoryModel> modelProvider) {

    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ChangeWagesHistoryContract.Model get() {
    // A null from the module ends in a NullPointerException carrying this message. No result is
    // cached here.
    return Preconditions.checkNotNull(
        module.provideChangeWagesHistoryModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChangeWagesHistoryContract.Model> create(
      ChangeWagesHistoryModule module, Provider<ChangeWagesHistoryModel> modelProvider) {
    return new ChangeWagesHistoryModule_ProvideChangeWagesHistoryModelFactory(module, modelProvider);
  }

  public static ChangeWagesHistoryContract.Model proxyProvideChangeWagesHistoryModel(
      ChangeWagesHistoryModule instance, ChangeWagesHistoryModel model) {
    return instance.provideChangeWagesHistoryModel(model);
  }
}
