/*
 * Supplies the TeamHomeContract.View held by a TeamHomeModule to the Dagger graph, and refuses a
 * null result.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.TeamHomeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TeamHomeModule_ProvideSettingViewFactory implements Factory<TeamHomeContract.View> {
  private final TeamHomeModule module;

  public TeamHomeModule_ProvideSettingViewFactory(TeamHomeModule module) {
    this.module = module;
  }

  @Override
  public TeamHomeContract.View get() {
    // The module call is wrapped in a null check, so a null from provideSettingView throws a
    // NullPointerException with this message instead of reaching the caller.
    return Preconditions.checkNotNull(
        module.provideSettingView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TeamHomeContract.View> create(TeamHomeModule module) {
    return new TeamHomeModule_ProvideSettingViewFactory(module);
  }

  /** Proxies of {@link TeamHomeModule#provideSettingView()}. */
  public static TeamHomeContract.View proxyProvideSettingView(TeamHomeModule instance) {
    // Calls the module directly, with no null check, unlike get.
    return instance.provideSettingView();
  }
}
