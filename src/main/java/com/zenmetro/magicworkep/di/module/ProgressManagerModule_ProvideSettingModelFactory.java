/*
 * Provides ProgressManagerContract.Model for injection. get() takes a ProgressManagerModel from
 * the held provider, passes it to the module's provideSettingModel, and rejects a null result.
 * create() builds the factory from a module and a provider. The static proxy makes the same module
 * call with a ready model and skips the null check.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.ProgressManagerContract;
import com.zenmetro.magicworkep.mvp.model.ProgressManagerModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProgressManagerModule_ProvideSettingModelFactory implements Factory<ProgressManagerContract.Model> {
  private final ProgressManagerModule module;

  /**
   * Called once per get(); whether models are shared or new each time is set by this provider.
   */
  private final Provider<ProgressManagerModel> modelProvider;

  public ProgressManagerModule_ProvideSettingModelFactory(ProgressManagerModule module, Provider<ProgressManagerModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ProgressManagerContract.Model get() {
    // The provider runs first; only the module's return value is checked for null.
    return Preconditions.checkNotNull(module.provideSettingModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProgressManagerContract.Model> create(ProgressManagerModule module, Provider<ProgressManagerModel> modelProvider) {
    return new ProgressManagerModule_ProvideSettingModelFactory(module, modelProvider);
  }

  /** Proxies {@link ProgressManagerModule#provideSettingModel(ProgressManagerModel)}. */
  public static ProgressManagerContract.Model proxyProvideSettingModel(ProgressManagerModule instance, ProgressManagerModel model) {
    // Unlike get(), this lets a null model or a null result through.
    return instance.provideSettingModel(model);
  }
}
