/*
 * Supplies the TeamsByProjectListContract.View stored in a TeamsByProjectListModule, and refuses
 * null.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.TeamsByProjectListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TeamsByProjectListModule_ProvideSettingViewFactory
    implements Factory<TeamsByProjectListContract.View> {
  private final TeamsByProjectListModule module;

  public TeamsByProjectListModule_ProvideSettingViewFactory(TeamsByProjectListModule module) {
    this.module = module;
  }

  @Override
  public TeamsByProjectListContract.View get() {
    // provideSettingView returns the view given to the module constructor, so a module built with
    // null fails here with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideSettingView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TeamsByProjectListContract.View> create(TeamsByProjectListModule module) {
    return new TeamsByProjectListModule_ProvideSettingViewFactory(module);
  }

  /** Proxies of {@link TeamsByProjectListModule#provideSettingView()}. */
  public static TeamsByProjectListContract.View proxyProvideSettingView(
      TeamsByProjectListModule instance) {
    // Returns the same stored view, but without the null check.
    return instance.provideSettingView();
  }
}
