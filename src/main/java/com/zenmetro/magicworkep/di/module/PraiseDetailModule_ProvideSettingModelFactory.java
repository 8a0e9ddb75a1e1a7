/*
 * Produces PraiseDetailContract.Model by fetching a PraiseDetailModel from its provider and
 * passing it through PraiseDetailModule.provideSettingModel, which returns it unchanged. get()
 * repeats both steps on each call and throws a NullPointerException if the result is null.
 * proxyProvideSettingModel takes the model directly, with no provider and no check.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.PraiseDetailContract;
import com.zenmetro.magicworkep.mvp.model.PraiseDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PraiseDetailModule_ProvideSettingModelFactory implements Factory<PraiseDetailContract.Model> {
  private final PraiseDetailModule module;

  private final Provider<PraiseDetailModel> modelProvider;

  public PraiseDetailModule_ProvideSettingModelFactory(PraiseDetailModule module, Provider<PraiseDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PraiseDetailContract.Model get() {
    // The provider is consulted before the module. Reuse of one model across calls depends on that
    // provider's scoping.
    return Preconditions.checkNotNull(module.provideSettingModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PraiseDetailContract.Model> create(PraiseDetailModule module, Provider<PraiseDetailModel> modelProvider) {
    return new PraiseDetailModule_ProvideSettingModelFactory(module, modelProvider);
  }

  /** Proxies {@link PraiseDetailModule#provideSettingModel(PraiseDetailModel)}. */
  public static PraiseDetailContract.Model proxyProvideSettingModel(PraiseDetailModule instance, PraiseDetailModel model) {
    return instance.provideSettingModel(model);
  }
}
