/*
 * Provides PlanCommitContract.Model: get() takes a PlanCommitModel from modelProvider, passes it
 * to PlanCommitModule.provideSettingModel, which returns it unchanged, and throws
 * NullPointerException if the result is null.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.PlanCommitContract;
import com.zenmetro.magicworkep.mvp.model.PlanCommitModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PlanCommitModule_ProvideSettingModelFactory implements Factory<PlanCommitContract.Model> {
  private final PlanCommitModule module;

  // Queried on every get(); this factory stores no model.
  private final Provider<PlanCommitModel> modelProvider;

  public PlanCommitModule_ProvideSettingModelFactory(PlanCommitModule module,
      Provider<PlanCommitModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PlanCommitContract.Model get() {
    // Since the module hands back its argument, a null here can only come from modelProvider.
    return Preconditions.checkNotNull(module.provideSettingModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PlanCommitContract.Model> create(PlanCommitModule module,
      Provider<PlanCommitModel> modelProvider) {
    return new PlanCommitModule_ProvideSettingModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link PlanCommitModule#provideSettingModel(PlanCommitModel)}.
   */
  public static PlanCommitContract.Model proxyProvideSettingModel(PlanCommitModule instance,
      PlanCommitModel model) {
    // Returns the module's result with no null check.
    return instance.provideSettingModel(model);
  }
}
