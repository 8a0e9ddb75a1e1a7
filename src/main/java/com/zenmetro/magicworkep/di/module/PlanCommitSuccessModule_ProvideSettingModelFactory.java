/*
 * Builds PlanCommitSuccessContract.Model in two steps. It first takes a PlanCommitSuccessModel
 * from the injected provider, then passes it through the module's provideSettingModel, which
 * returns it as is. get() runs both steps on each call and rejects a null result with a
 * NullPointerException. proxyProvideSettingModel takes the model directly, bypassing both the
 * provider and the check.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.PlanCommitSuccessContract;
import com.zenmetro.magicworkep.mvp.model.PlanCommitSuccessModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlanCommitSuccessModule_ProvideSettingModelFactory implements Factory<PlanCommitSuccessContract.Model> {
  private final PlanCommitSuccessModule module;

  /**
   * Supplies the concrete model. How many instances it hands out depends on its own scoping, not
   * on this factory.
   */
  private final Provider<PlanCommitSuccessModel> modelProvider;

  public PlanCommitSuccessModule_ProvideSettingModelFactory(PlanCommitSuccessModule module, Provider<PlanCommitSuccessModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PlanCommitSuccessContract.Model get() {
    // The provider is called before the module. Any failure while building the model therefore
    // surfaces here, before provideSettingModel runs.
    return Preconditions.checkNotNull(module.provideSettingModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PlanCommitSuccessContract.Model> create(PlanCommitSuccessModule module, Provider<PlanCommitSuccessModel> modelProvider) {
    return new PlanCommitSuccessModule_ProvideSettingModelFactory(module, modelProvider);
  }

  /** Proxies {@link PlanCommitSuccessModule#provideSettingModel(PlanCommitSuccessModel)}. */
  public static PlanCommitSuccessContract.Model proxyProvideSettingModel(PlanCommitSuccessModule instance, PlanCommitSuccessModel model) {
    return instance.provideSettingModel(model);
  }
}
