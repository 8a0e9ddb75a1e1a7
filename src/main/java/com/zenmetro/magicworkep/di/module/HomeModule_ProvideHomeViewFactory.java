/*
 * Supplies HomeContract.View by calling HomeModule.provideHomeView on each get(). This factory
 * needs only the module.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.HomeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeModule_ProvideHomeViewFactory implements Factory<HomeContract.View> {
  private final HomeModule module;

  public HomeModule_ProvideHomeViewFactory(HomeModule module) {
    this.module = module;
  }

  @Override
  public HomeContract.View get() {
    // A null view from the module throws NullPointerException carrying this message.
    return Preconditions.checkNotNull(module.provideHomeView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HomeContract.View> create(HomeModule module) {
    return new HomeModule_ProvideHomeViewFactory(module);
  }

  /**
   * Proxies {@link HomeModule#provideHomeView()}.
   */
  public static HomeContract.View proxyProvideHomeView(HomeModule instance) {
    return instance.provideHomeView();
  }
}
