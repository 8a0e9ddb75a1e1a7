/*
 * Produces TeamContract.Model by taking a TeamModel from its provider and passing it through
 * TeamModule.provideTeamAwaitModel, which returns it unchanged, then rejecting null.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.TeamContract;
import com.zenmetro.magicworkep.mvp.model.TeamModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TeamModule_ProvideTeamAwaitModelFactory implements Factory<TeamContract.Model> {
  private final TeamModule module;

  private final Provider<TeamModel> modelProvider;

  public TeamModule_ProvideTeamAwaitModelFactory(
      TeamModule module, Provider<TeamModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TeamContract.Model get() {
    // Each call asks modelProvider again, so whether the same model comes back depends on that
    // provider; a null result throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideTeamAwaitModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TeamContract.Model> create(TeamModule module, Provider<TeamModel> modelProvider) {
    return new TeamModule_ProvideTeamAwaitModelFactory(module, modelProvider);
  }

  /** Proxies of {@link TeamModule#provideTeamAwaitModel(TeamModel)}. */
  public static TeamContract.Model proxyProvideTeamAwaitModel(TeamModule instance, TeamModel model) {
    // Skips the provider and the null check, and uses the model it is given.
    return instance.provideTeamAwaitModel(model);
  }
}
