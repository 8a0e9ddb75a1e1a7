/*
 * Supplies the TeamContract.View stored in a TeamModule, and rejects null.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.TeamContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TeamModule_ProvideTeamAwaitViewFactory implements Factory<TeamContract.View> {
  private final TeamModule module;

  public TeamModule_ProvideTeamAwaitViewFactory(TeamModule module) {
    this.module = module;
  }

  @Override
  public TeamContract.View get() {
    // If TeamModule was built with a null view, this throws a NullPointerException with the
    // message below instead of returning null.
    return Preconditions.checkNotNull(
        module.provideTeamAwaitView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TeamContract.View> create(TeamModule module) {
    return new TeamModule_ProvideTeamAwaitViewFactory(module);
  }

  /** Proxies of {@link TeamModule#provideTeamAwaitView()}. */
  public static TeamContract.View proxyProvideTeamAwaitView(TeamModule instance) {
    // Returns the stored view unchecked, so a null view passes through.
    return instance.provideTeamAwaitView();
  }
}
