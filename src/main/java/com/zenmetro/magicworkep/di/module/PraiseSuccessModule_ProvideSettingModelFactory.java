/*
 * Provides PraiseSuccessContract.Model for injection. get() first takes a PraiseSuccessModel from
 * the supplied provider, then passes it through the module's provideSettingModel and rejects a
 * null result. create() wraps a module and a provider in a new factory. The static proxy makes the
 * same module call with a model already in hand and without the null check.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.PraiseSuccessContract;
import com.zenmetro.magicworkep.mvp.model.PraiseSuccessModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PraiseSuccessModule_ProvideSettingModelFactory implements Factory<PraiseSuccessContract.Model> {
  private final PraiseSuccessModule module;

  /**
   * Queried once on every get(); whether this yields a new model each time depends on the provider
   * given to the constructor.
   */
  private final Provider<PraiseSuccessModel> modelProvider;

  public PraiseSuccessModule_ProvideSettingModelFactory(PraiseSuccessModule module, Provider<PraiseSuccessModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PraiseSuccessContract.Model get() {
    // The provider is called before the module, so a failure in building the model surfaces here
    // before any null check.
    return Preconditions.checkNotNull(module.provideSettingModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PraiseSuccessContract.Model> create(PraiseSuccessModule module, Provider<PraiseSuccessModel> modelProvider) {
    return new PraiseSuccessModule_ProvideSettingModelFactory(module, modelProvider);
  }

  /** Proxies {@link PraiseSuccessModule#provideSettingModel(PraiseSuccessModel)}. */
  public static PraiseSuccessContract.Model proxyProvideSettingModel(PraiseSuccessModule instance, PraiseSuccessModel model) {
    return instance.provideSettingModel(model);
  }
}
