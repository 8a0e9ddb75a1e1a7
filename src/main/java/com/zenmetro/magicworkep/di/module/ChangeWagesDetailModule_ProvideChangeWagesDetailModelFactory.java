/*
 * Dagger Factory for ChangeWagesDetailContract.Model. Each get takes a ChangeWagesDetailModel from
 * modelProvider, passes it through ChangeWagesDetailModule.provideChangeWagesDetailModel and
 * null-checks the result. create wires a module and provider into a new factory. The static proxy
 * takes a ready model and skips both the provider and the check.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.ChangeWagesDetailContract;
import com.zenmetro.magicworkep.mvp.model.ChangeWagesDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChangeWagesDetailModule_ProvideChangeWagesDetailModelFactory
  implements Factory<ChangeWagesDetailContract.Model> {
  private final ChangeWagesDetailModule module;

  /**
   * Queried on every get call, so whether callers share one model depends on how this provider is
   * bound, not on this class.
   */
  private final Provider<ChangeWagesDetailModel> modelProvider;

  public ChangeWagesDetailModule_ProvideChangeWagesDetailModelFactory(
      ChangeWagesDetailModule module, Provider<ChangeWagesDetailModel> modelProvider) {

    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ChangeWagesDetailContract.Model get() {
    // The provider is read before the module method runs. get does no caching of its own, so each
    // call repeats both steps.
    return Preconditions.checkNotNull(
        module.provideChangeWagesDetailModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChangeWagesDetailContract.Model> create(
      ChangeWagesDetailModule module, Provider<ChangeWagesDetailModel> modelProvider) {
    return new ChangeWagesDetailModule_ProvideChangeWagesDetailModelFactory(module, modelProvider);
  }

  public static ChangeWagesDetailContract.Model proxyProvideChangeWagesDetailModel(
      ChangeWagesDetailModule instance, ChangeWagesDetailModel model) {
    return instance.provideChangeWagesDetailModel(model);
  }
}
