/*
 * Supplies TeamsByProjectListContract.Model. It fetches a TeamsByProjectListModel from
 * modelProvider and passes it to TeamsByProjectListModule.provideSettingModel, which returns it
 * unchanged.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.TeamsByProjectListContract;
import com.zenmetro.magicworkep.mvp.model.TeamsByProjectListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TeamsByProjectListModule_ProvideSettingModelFactory
    implements Factory<TeamsByProjectListContract.Model> {
  private final TeamsByProjectListModule module;

  private final Provider<TeamsByProjectListModel> modelProvider;

  public TeamsByProjectListModule_ProvideSettingModelFactory(
      TeamsByProjectListModule module, Provider<TeamsByProjectListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TeamsByProjectListContract.Model get() {
    // The provider runs first, so the model is obtained before provideSettingModel is called; a
    // null from the provider passes through the module and ends in a NullPointerException with
    // this message.
    return Preconditions.checkNotNull(
        module.provideSettingModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TeamsByProjectListContract.Model> create(
      TeamsByProjectListModule module, Provider<TeamsByProjectListModel> modelProvider) {
    return new TeamsByProjectListModule_ProvideSettingModelFactory(module, modelProvider);
  }

  /** Proxies of {@link TeamsByProjectListModule#provideSettingModel(TeamsByProjectListModel)}. */
  public static TeamsByProjectListContract.Model proxyProvideSettingModel(
      TeamsByProjectListModule instance, TeamsByProjectListModel model) {
    // Passes the given model through the module with no null check, so a null model comes back as
    // null.
    return instance.provideSettingModel(model);
  }
}
