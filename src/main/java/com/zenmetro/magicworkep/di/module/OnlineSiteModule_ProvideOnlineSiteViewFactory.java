/*
 * Exposes the OnlineSiteContract.View stored in OnlineSiteModule. get() returns it with a null
 * check, create wraps a module, and the static proxy returns the view unchecked.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.OnlineSiteContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OnlineSiteModule_ProvideOnlineSiteViewFactory implements Factory<OnlineSiteContract.View> {
  private final OnlineSiteModule module;

  public OnlineSiteModule_ProvideOnlineSiteViewFactory(OnlineSiteModule module) {
    this.module = module;
  }

  @Override
  public OnlineSiteContract.View get() {
    // If the module was constructed with a null view, this throws a NullPointerException.
    return Preconditions.checkNotNull(module.provideOnlineSiteView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OnlineSiteContract.View> create(OnlineSiteModule module) {
    return new OnlineSiteModule_ProvideOnlineSiteViewFactory(module);
  }

  public static OnlineSiteContract.View proxyProvideOnlineSiteView(OnlineSiteModule instance) {
    return instance.provideOnlineSiteView();
  }
}
