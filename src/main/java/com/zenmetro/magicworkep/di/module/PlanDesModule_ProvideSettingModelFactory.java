/*
 * Produces PlanDesContract.Model by drawing a PlanDesModel from its provider and passing it
 * through PlanDesModule.provideSettingModel, which returns it unchanged. get() repeats this on
 * each call and throws a NullPointerException on a null result. create() pairs a module with a
 * provider. proxyProvideSettingModel takes the model directly and skips the check.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.PlanDesContract;
import com.zenmetro.magicworkep.mvp.model.PlanDesModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlanDesModule_ProvideSettingModelFactory implements Factory<PlanDesContract.Model> {
  private final PlanDesModule module;

  private final Provider<PlanDesModel> modelProvider;

  public PlanDesModule_ProvideSettingModelFactory(PlanDesModule module, Provider<PlanDesModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PlanDesContract.Model get() {
    // The provider is asked first. Whether successive calls yield the same model depends on that
    // provider's scoping.
    return Preconditions.checkNotNull(module.provideSettingModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PlanDesContract.Model> create(PlanDesModule module, Provider<PlanDesModel> modelProvider) {
    return new PlanDesModule_ProvideSettingModelFactory(module, modelProvider);
  }

  /** Proxies {@link PlanDesModule#provideSettingModel(PlanDesModel)}. */
  public static PlanDesContract.Model proxyProvideSettingModel(PlanDesModule instance, PlanDesModel model) {
    return instance.provideSettingModel(model);
  }
}
