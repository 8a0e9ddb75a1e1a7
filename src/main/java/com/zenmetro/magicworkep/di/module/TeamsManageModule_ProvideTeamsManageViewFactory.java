/*
 * Supplies the TeamsManageContract.View that a TeamsManageModule received at construction, and
 * refuses null.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.TeamsManageContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TeamsManageModule_ProvideTeamsManageViewFactory
    implements Factory<TeamsManageContract.View> {
  private final TeamsManageModule module;

  public TeamsManageModule_ProvideTeamsManageViewFactory(TeamsManageModule module) {
    this.module = module;
  }

  @Override
  public TeamsManageContract.View get() {
    // If the module was built with a null view, this throws a NullPointerException with the
    // message below rather than handing null to whatever requests the view.
    return Preconditions.checkNotNull(
        module.provideTeamsManageView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TeamsManageContract.View> create(TeamsManageModule module) {
    return new TeamsManageModule_ProvideTeamsManageViewFactory(module);
  }

  /** Proxies of {@link TeamsManageModule#provideTeamsManageView()}. */
  public static TeamsManageContract.View proxyProvideTeamsManageView(TeamsManageModule instance) {
    // Unchecked, so a null view is returned as null.
    return instance.provideTeamsManageView();
  }
}
