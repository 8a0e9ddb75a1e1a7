/*
 * Produces BusinessChangeContract.Model by asking the stored provider for a BusinessChangeModel
 * and passing it through the module's provideSettingModel. The result is null-checked, and this
 * class keeps no instance between get() calls.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.BusinessChangeContract;
import com.zenmetro.magicworkep.mvp.model.BusinessChangeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BusinessChangeModule_ProvideSettingModelFactory
    implements Factory<BusinessChangeContract.Model> {
  private final BusinessChangeModule module;

  /**
   * Holds the provider rather than a model instance, so building the factory does not build a
   * model.
   */
  private final Provider<BusinessChangeModel> modelProvider;

  public BusinessChangeModule_ProvideSettingModelFactory(
      BusinessChangeModule module, Provider<BusinessChangeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public BusinessChangeContract.Model get() {
    // Fails with NullPointerException and this message if the module returns null. With the shown
    // module, that happens only when the provider gives null.
    return Preconditions.checkNotNull(
        module.provideSettingModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BusinessChangeContract.Model> create(
      BusinessChangeModule module, Provider<BusinessChangeModel> modelProvider) {
    return new BusinessChangeModule_ProvideSettingModelFactory(module, modelProvider);
  }

  /** Proxies {@link BusinessChangeModule#provideSettingModel(BusinessChangeModel)}. */
  public static BusinessChangeContract.Model proxyProvideSettingModel(
      BusinessChangeModule instance, BusinessChangeModel model) {
    // The caller supplies the model, so the provider and the null check are both bypassed.
    return instance.provideSettingModel(model);
  }
}
