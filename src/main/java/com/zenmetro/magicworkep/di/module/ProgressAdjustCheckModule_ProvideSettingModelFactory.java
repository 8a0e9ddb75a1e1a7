/*
 * Provides ProgressAdjustCheckContract.Model for injection. get() asks the held provider for a
 * ProgressAdjustCheckModel, passes it through the module's provideSettingModel, and rejects a null
 * result. create() builds a factory from a module and a provider. The static proxy makes the same
 * module call with a given model and no null check.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.ProgressAdjustCheckContract;
import com.zenmetro.magicworkep.mvp.model.ProgressAdjustCheckModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProgressAdjustCheckModule_ProvideSettingModelFactory implements Factory<ProgressAdjustCheckContract.Model> {
  private final ProgressAdjustCheckModule module;

  /**
   * Called on each get(); whether each call gives a fresh model or a shared one is decided by this
   * provider.
   */
  private final Provider<ProgressAdjustCheckModel> modelProvider;

  public ProgressAdjustCheckModule_ProvideSettingModelFactory(ProgressAdjustCheckModule module, Provider<ProgressAdjustCheckModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ProgressAdjustCheckContract.Model get() {
    // The provider is consulted before the module, and only the module's return value is checked
    // for null.
    return Preconditions.checkNotNull(module.provideSettingModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProgressAdjustCheckContract.Model> create(ProgressAdjustCheckModule module, Provider<ProgressAdjustCheckModel> modelProvider) {
    return new ProgressAdjustCheckModule_ProvideSettingModelFactory(module, modelProvider);
  }

  /** Proxies {@link ProgressAdjustCheckModule#provideSettingModel(ProgressAdjustCheckModel)}. */
  public static ProgressAdjustCheckContract.Model proxyProvideSettingModel(ProgressAdjustCheckModule instance, ProgressAdjustCheckModel model) {
    // A null model passes through unchecked here.
    return instance.provideSettingModel(model);
  }
}
