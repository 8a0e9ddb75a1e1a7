/*
 * Dagger Factory for ChangeWagesContract.Model. get pulls a ChangeWagesModel from modelProvider,
 * routes it through ChangeWagesModule.provideChangeWagesModel and rejects a null result. create
 * builds the factory. The static proxy accepts a model directly and returns the module's answer
 * unchecked.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.ChangeWagesContract;
import com.zenmetro.magicworkep.mvp.model.ChangeWagesModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChangeWagesModule_ProvideChangeWagesModelFactory
    implements Factory<ChangeWagesContract.Model> {
  private final ChangeWagesModule module;

  /**
   * Asked on each get call, so this class does no caching; any sharing comes from how the provider
   * is set up.
   */
  private final Provider<ChangeWagesModel> modelProvider;

  public ChangeWagesModule_ProvideChangeWagesModelFactory(
      ChangeWagesModule module, Provider<ChangeWagesModel> modelProvider) {

    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ChangeWagesContract.Model get() {
    // Order matters only in that the provider is resolved first. Its value is the single argument
    // to the module method.
    return Preconditions.checkNotNull(
        module.provideChangeWagesModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChangeWagesContract.Model> create(
      ChangeWagesModule module, Provider<ChangeWagesModel> modelProvider) {
    return new ChangeWagesModule_ProvideChangeWagesModelFactory(module, modelProvider);
  }

  public static ChangeWagesContract.Model proxyProvideChangeWagesModel(
      ChangeWagesModule instance, ChangeWagesModel model) {
    return instance.provideChangeWagesModel(model);
  }
}
