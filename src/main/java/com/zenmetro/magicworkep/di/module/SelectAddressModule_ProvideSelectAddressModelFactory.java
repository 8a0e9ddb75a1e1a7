/*
 * Turns a SelectAddressModel into the SelectAddressContract.Model binding. get() obtains the
 * concrete model from modelProvider, passes it through module.provideSelectAddressModel, and
 * throws a NullPointerException if the module returns null. create() pairs a module with the model
 * provider, while proxyProvideSelectAddressModel takes an instance directly and so skips both the
 * provider and the null check.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.SelectAddressContract;
import com.zenmetro.magicworkep.mvp.model.SelectAddressModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SelectAddressModule_ProvideSelectAddressModelFactory
    implements Factory<SelectAddressContract.Model> {
  private final SelectAddressModule module;

  private final Provider<SelectAddressModel> modelProvider;

  public SelectAddressModule_ProvideSelectAddressModelFactory(
      SelectAddressModule module, Provider<SelectAddressModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * The provider is asked first, so a failure there surfaces before the module method runs.
   */
  @Override
  public SelectAddressContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideSelectAddressModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SelectAddressContract.Model> create(
      SelectAddressModule module, Provider<SelectAddressModel> modelProvider) {
    return new SelectAddressModule_ProvideSelectAddressModelFactory(module, modelProvider);
  }

  public static SelectAddressContract.Model proxyProvideSelectAddressModel(
      SelectAddressModule instance, SelectAddressModel model) {
    return instance.provideSelectAddressModel(model);
  }
}
