/*
 * Dagger Factory that returns the MainSearchContract.View stored in a MainSearchModule, reading it
 * from the module on every get().
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.MainSearchContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainSearchModule_ProvideMainSearchViewFactory implements Factory<MainSearchContract.View> {
  private final MainSearchModule module;

  public MainSearchModule_ProvideMainSearchViewFactory(MainSearchModule module) {
    this.module = module;
  }

  @Override
  public MainSearchContract.View get() {
    // Fails with NullPointerException here if the module was constructed with a null view.
    return Preconditions.checkNotNull(module.provideMainSearchView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MainSearchContract.View> create(MainSearchModule module) {
    return new MainSearchModule_ProvideMainSearchViewFactory(module);
  }

  /** Proxies {@link MainSearchModule#provideMainSearchView()}. */
  public static MainSearchContract.View proxyProvideMainSearchView(MainSearchModule instance) {
    // Returns the module's view without the null check done in get().
    return instance.provideMainSearchView();
  }
}
