/*
 * Builds PraiseContract.Model by drawing a PraiseModel from the injected provider and passing it
 * through PraiseModule.provideSettingModel, which returns it unchanged. get() does this on each
 * call and throws a NullPointerException on a null result. proxyProvideSettingModel takes the
 * model directly.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.PraiseContract;
import com.zenmetro.magicworkep.mvp.model.PraiseModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PraiseModule_ProvideSettingModelFactory implements Factory<PraiseContract.Model> {
  private final PraiseModule module;

  private final Provider<PraiseModel> modelProvider;

  public PraiseModule_ProvideSettingModelFactory(PraiseModule module, Provider<PraiseModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PraiseContract.Model get() {
    // The provider runs first, so any failure constructing PraiseModel appears before the module
    // method is called.
    return Preconditions.checkNotNull(module.provideSettingModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PraiseContract.Model> create(PraiseModule module, Provider<PraiseModel> modelProvider) {
    return new PraiseModule_ProvideSettingModelFactory(module, modelProvider);
  }

  /** Proxies {@link PraiseModule#provideSettingModel(PraiseModel)}. */
  public static PraiseContract.Model proxyProvideSettingModel(PraiseModule instance, PraiseModel model) {
    return instance.provideSettingModel(model);
  }
}
