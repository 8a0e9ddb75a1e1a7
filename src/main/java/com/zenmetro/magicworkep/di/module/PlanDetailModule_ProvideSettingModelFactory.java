/*
 * Produces PlanDetailContract.Model by taking a PlanDetailModel from the injected provider and
 * passing it through PlanDetailModule.provideSettingModel, which returns it unchanged. get()
 * repeats both steps per call and throws a NullPointerException on a null result. create() pairs a
 * module with a provider. proxyProvideSettingModel takes the model directly.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.PlanDetailContract;
import com.zenmetro.magicworkep.mvp.model.PlanDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlanDetailModule_ProvideSettingModelFactory implements Factory<PlanDetailContract.Model> {
  private final PlanDetailModule module;

  private final Provider<PlanDetailModel> modelProvider;

  public PlanDetailModule_ProvideSettingModelFactory(PlanDetailModule module, Provider<PlanDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PlanDetailContract.Model get() {
    // The provider runs before the module method, so errors building PlanDetailModel surface here
    // first.
    return Preconditions.checkNotNull(module.provideSettingModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PlanDetailContract.Model> create(PlanDetailModule module, Provider<PlanDetailModel> modelProvider) {
    return new PlanDetailModule_ProvideSettingModelFactory(module, modelProvider);
  }

  /** Proxies {@link PlanDetailModule#provideSettingModel(PlanDetailModel)}. */
  public static PlanDetailContract.Model proxyProvideSettingModel(PlanDetailModule instance, PlanDetailModel model) {
    return instance.provideSettingModel(model);
  }
}
