/*
 * Provides BindLechangeContract.View by calling the module's provideBindLechangeView, which
 * returns the view stored when the module was built.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.BindLechangeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BindLechangeModule_ProvideBindLechangeViewFactory
    implements Factory<BindLechangeContract.View> {
  private final BindLechangeModule module;

  public BindLechangeModule_ProvideBindLechangeViewFactory(BindLechangeModule module) {
    this.module = module;
  }

  @Override
  public BindLechangeContract.View get() {
    // Throws NullPointerException with this message if the module holds a null view; otherwise
    // each call returns that same stored instance.
    return Preconditions.checkNotNull(
        module.provideBindLechangeView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BindLechangeContract.View> create(BindLechangeModule module) {
    return new BindLechangeModule_ProvideBindLechangeViewFactory(module);
  }

  /** Proxies {@link BindLechangeModule#provideBindLechangeView()}. */
  public static BindLechangeContract.View proxyProvideBindLechangeView(BindLechangeModule instance) {
    // Calls the module directly, without the null check that get() applies.
    return instance.provideBindLechangeView();
  }
}
