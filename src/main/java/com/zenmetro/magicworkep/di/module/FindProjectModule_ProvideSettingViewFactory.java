/*
 * Supplies FindProjectContract.View by calling FindProjectModule.provideSettingView on each get().
 * This factory needs nothing but the module, and it turns a null view into a NullPointerException
 * instead of injecting it.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.FindProjectContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FindProjectModule_ProvideSettingViewFactory implements Factory<FindProjectContract.View> {
  private final FindProjectModule module;

  public FindProjectModule_ProvideSettingViewFactory(FindProjectModule module) {
    this.module = module;
  }

  @Override
  public FindProjectContract.View get() {
    return Preconditions.checkNotNull(module.provideSettingView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FindProjectContract.View> create(FindProjectModule module) {
    return new FindProjectModule_ProvideSettingViewFactory(module);
  }

  /**
   * Proxies {@link FindProjectModule#provideSettingView()}.
   */
  public static FindProjectContract.View proxyProvideSettingView(FindProjectModule instance) {
    return instance.provideSettingView();
  }
}
