/*
 * Dagger Factory that returns the view held by a MyBalanceModule via provideMyBalanceView, which
 * is called again on each get().
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.MyBalanceContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyBalanceModule_ProvideMyBalanceViewFactory implements Factory<MyBalanceContract.View> {
  private final MyBalanceModule module;

  public MyBalanceModule_ProvideMyBalanceViewFactory(MyBalanceModule module) {
    this.module = module;
  }

  @Override
  public MyBalanceContract.View get() {
    // A module built with a null view makes this throw a NullPointerException with the message
    // shown.
    return Preconditions.checkNotNull(module.provideMyBalanceView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Each call makes a new factory, and nothing is cached.
   */
  public static Factory<MyBalanceContract.View> create(MyBalanceModule module) {
    return new MyBalanceModule_ProvideMyBalanceViewFactory(module);
  }

  /** Proxies {@link MyBalanceModule#provideMyBalanceView()}. */
  public static MyBalanceContract.View proxyProvideMyBalanceView(MyBalanceModule instance) {
    // No null check is applied here.
    return instance.provideMyBalanceView();
  }
}
