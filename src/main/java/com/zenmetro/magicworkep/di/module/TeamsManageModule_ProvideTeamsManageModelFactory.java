/*
 * Supplies TeamsManageContract.Model. It takes a TeamsManageModel from modelProvider and passes it
 * through TeamsManageModule.provideTeamsManageModel, which returns it as is.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.TeamsManageContract;
import com.zenmetro.magicworkep.mvp.model.TeamsManageModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TeamsManageModule_ProvideTeamsManageModelFactory
    implements Factory<TeamsManageContract.Model> {
  private final TeamsManageModule module;

  private final Provider<TeamsManageModel> modelProvider;

  public TeamsManageModule_ProvideTeamsManageModelFactory(
      TeamsManageModule module, Provider<TeamsManageModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TeamsManageContract.Model get() {
    // Each call asks modelProvider again, so whether the same model comes back depends on that
    // provider; a null ends in a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideTeamsManageModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TeamsManageContract.Model> create(
      TeamsManageModule module, Provider<TeamsManageModel> modelProvider) {
    return new TeamsManageModule_ProvideTeamsManageModelFactory(module, modelProvider);
  }

  /** Proxies of {@link TeamsManageModule#provideTeamsManageModel(TeamsManageModel)}. */
  public static TeamsManageContract.Model proxyProvideTeamsManageModel(
      TeamsManageModule instance, TeamsManageModel model) {
    // Same pass-through, but with no null check.
    return instance.provideTeamsManageModel(model);
  }
}
