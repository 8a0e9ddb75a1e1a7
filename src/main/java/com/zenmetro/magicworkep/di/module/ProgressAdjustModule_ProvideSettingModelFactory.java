/*
 * Provides ProgressAdjustContract.Model for injection. get() obtains a ProgressAdjustModel from
 * the held provider, hands it to the module's provideSettingModel, and throws when the result is
 * null. create() builds the factory from a module and a provider. The static proxy does the module
 * call with a given model and no null check.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.ProgressAdjustContract;
import com.zenmetro.magicworkep.mvp.model.ProgressAdjustModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProgressAdjustModule_ProvideSettingModelFactory implements Factory<ProgressAdjustContract.Model> {
  private final ProgressAdjustModule module;

  /**
   * Queried once per get() call; any reuse of model instances comes from this provider.
   */
  private final Provider<ProgressAdjustModel> modelProvider;

  public ProgressAdjustModule_ProvideSettingModelFactory(ProgressAdjustModule module, Provider<ProgressAdjustModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ProgressAdjustContract.Model get() {
    // The model is fetched before the module is invoked, so errors in building it appear before
    // the null check.
    return Preconditions.checkNotNull(module.provideSettingModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProgressAdjustContract.Model> create(ProgressAdjustModule module, Provider<ProgressAdjustModel> modelProvider) {
    return new ProgressAdjustModule_ProvideSettingModelFactory(module, modelProvider);
  }

  /** Proxies {@link ProgressAdjustModule#provideSettingModel(ProgressAdjustModel)}. */
  public static ProgressAdjustContract.Model proxyProvideSettingModel(ProgressAdjustModule instance, ProgressAdjustModel model) {
    // Skips the null check that get() applies.
    return instance.provideSettingModel(model);
  }
}
