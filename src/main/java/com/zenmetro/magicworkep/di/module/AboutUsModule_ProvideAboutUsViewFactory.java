/*
 * Dagger factory for AboutUsContract.View that asks AboutUsModule.provideAboutUsView on every
 * get(). It needs no provider, because the view comes from the module instance itself.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.AboutUsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AboutUsModule_ProvideAboutUsViewFactory implements Factory<AboutUsContract.View> {
  private final AboutUsModule module;

  public AboutUsModule_ProvideAboutUsViewFactory(AboutUsModule module) {
    this.module = module;
  }

  @Override
  public AboutUsContract.View get() {
    // Each call reads the module again; a null view fails here with NullPointerException.
    return Preconditions.checkNotNull(module.provideAboutUsView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AboutUsContract.View> create(AboutUsModule module) {
    return new AboutUsModule_ProvideAboutUsViewFactory(module);
  }

  /**
   * Proxies {@link AboutUsModule#provideAboutUsView()}.
   */
  public static AboutUsContract.View proxyProvideAboutUsView(AboutUsModule instance) {
    // Same module call as get(), without the null check.
    return instance.provideAboutUsView();
  }
}
