/*
 * Dagger Factory that supplies the ManagersContract.View kept by a ManagersModule, calling
 * provideHomeView on every get().
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.ManagersContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ManagersModule_ProvideHomeViewFactory implements Factory<ManagersContract.View> {
  private final ManagersModule module;

  public ManagersModule_ProvideHomeViewFactory(ManagersModule module) {
    this.module = module;
  }

  @Override
  public ManagersContract.View get() {
    // A null view stored in the module surfaces here as a NullPointerException at injection time.
    return Preconditions.checkNotNull(module.provideHomeView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ManagersContract.View> create(ManagersModule module) {
    return new ManagersModule_ProvideHomeViewFactory(module);
  }

  /** Proxies {@link ManagersModule#provideHomeView()}. */
  public static ManagersContract.View proxyProvideHomeView(ManagersModule instance) {
    // Bypasses the null check in get() and returns the module's view directly.
    return instance.provideHomeView();
  }
}
