/*
 * Supplies FindTeamContract.View by returning the view that FindTeamModule received in its
 * constructor. The value is read on each get().
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.FindTeamContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FindTeamModule_ProvideSettingViewFactory implements Factory<FindTeamContract.View> {
  private final FindTeamModule module;

  public FindTeamModule_ProvideSettingViewFactory(FindTeamModule module) {
    this.module = module;
  }

  @Override
  public FindTeamContract.View get() {
    // The view is never checked when the module is built. A null one is caught here, as a
    // NullPointerException, at the first injection.
    return Preconditions.checkNotNull(module.provideSettingView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FindTeamContract.View> create(FindTeamModule module) {
    return new FindTeamModule_ProvideSettingViewFactory(module);
  }

  /**
   * Proxies {@link FindTeamModule#provideSettingView()}.
   */
  public static FindTeamContract.View proxyProvideSettingView(FindTeamModule instance) {
    return instance.provideSettingView();
  }
}
