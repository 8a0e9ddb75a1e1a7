/*
 * Dagger factory for AcountCommitCheckContract.Model. get() resolves an AcountCommitCheckModel
 * from modelProvider and hands it to AcountCommitCheckModule.provideSettingModel, which returns it
 * as the contract type. create() builds the factory from a module and provider. The static proxy
 * runs the same module method on a caller-supplied model.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.AcountCommitCheckContract;
import com.zenmetro.magicworkep.mvp.model.AcountCommitCheckModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AcountCommitCheckModule_ProvideSettingModelFactory implements Factory<AcountCommitCheckContract.Model> {
  private final AcountCommitCheckModule module;

  private final Provider<AcountCommitCheckModel> modelProvider;

  public AcountCommitCheckModule_ProvideSettingModelFactory(AcountCommitCheckModule module,
      Provider<AcountCommitCheckModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AcountCommitCheckContract.Model get() {
    // Order is provider first, then the module; a null from the module throws NullPointerException
    // with this message.
    return Preconditions.checkNotNull(module.provideSettingModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AcountCommitCheckContract.Model> create(AcountCommitCheckModule module,
      Provider<AcountCommitCheckModel> modelProvider) {
    return new AcountCommitCheckModule_ProvideSettingModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link AcountCommitCheckModule#provideSettingModel(AcountCommitCheckModel)}.
   */
  public static AcountCommitCheckContract.Model proxyProvideSettingModel(
      AcountCommitCheckModule instance, AcountCommitCheckModel model) {
    // Skips the null check that get() performs.
    return instance.provideSettingModel(model);
  }
}
