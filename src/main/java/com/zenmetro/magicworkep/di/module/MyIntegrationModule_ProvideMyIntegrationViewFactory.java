/*
 * Dagger Factory that returns the view held by a MyIntegrationModule, calling
 * provideMyIntegrationView afresh on each get().
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.MyIntegrationContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyIntegrationModule_ProvideMyIntegrationViewFactory implements Factory<MyIntegrationContract.View> {
  private final MyIntegrationModule module;

  public MyIntegrationModule_ProvideMyIntegrationViewFactory(MyIntegrationModule module) {
    this.module = module;
  }

  @Override
  public MyIntegrationContract.View get() {
    // If the module's view is null, this throws a NullPointerException with the message shown
    // instead of returning it.
    return Preconditions.checkNotNull(module.provideMyIntegrationView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Makes a new factory on each call, and nothing is cached.
   */
  public static Factory<MyIntegrationContract.View> create(MyIntegrationModule module) {
    return new MyIntegrationModule_ProvideMyIntegrationViewFactory(module);
  }

  /** Proxies {@link MyIntegrationModule#provideMyIntegrationView()}. */
  public static MyIntegrationContract.View proxyProvideMyIntegrationView(
      MyIntegrationModule instance) {
    // Passes the module's view through without any null check.
    return instance.provideMyIntegrationView();
  }
}
