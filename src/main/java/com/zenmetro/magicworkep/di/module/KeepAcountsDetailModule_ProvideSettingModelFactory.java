/*
 * Supplies KeepAcountsDetailContract.Model to Dagger. get takes a KeepAcountsDetailModel from
 * modelProvider and passes it through the module's provideSettingModel, which returns the same
 * object typed as the contract. create pairs a module and provider in a new factory, and the
 * static proxy calls the module method without a factory.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.KeepAcountsDetailContract;
import com.zenmetro.magicworkep.mvp.model.KeepAcountsDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KeepAcountsDetailModule_ProvideSettingModelFactory implements Factory<KeepAcountsDetailContract.Model> {
  private final KeepAcountsDetailModule module;

  private final Provider<KeepAcountsDetailModel> modelProvider;

  public KeepAcountsDetailModule_ProvideSettingModelFactory(KeepAcountsDetailModule module,
      Provider<KeepAcountsDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public KeepAcountsDetailContract.Model get() {
    // modelProvider is asked on every call, so any reuse of the model comes from the provider's
    // own scoping. A null from the module throws NullPointerException with this message instead of
    // reaching an injection site.
    return Preconditions.checkNotNull(module.provideSettingModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<KeepAcountsDetailContract.Model> create(KeepAcountsDetailModule module,
      Provider<KeepAcountsDetailModel> modelProvider) {
    return new KeepAcountsDetailModule_ProvideSettingModelFactory(module, modelProvider);
  }

  /**
   * The caller supplies the model, and unlike get, no null check is applied to the result.
   */
  public static KeepAcountsDetailContract.Model proxyProvideSettingModel(
      KeepAcountsDetailModule instance, KeepAcountsDetailModel model) {
    return instance.provideSettingModel(model);
  }
}
