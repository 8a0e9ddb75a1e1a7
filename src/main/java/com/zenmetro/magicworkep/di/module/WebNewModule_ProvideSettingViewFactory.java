/*
 * Dagger factory for WebNewContract.View. get() returns the View that WebNewModule was constructed
 * with, read from the module on every call. create and the static proxy reach the same provider
 * method.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.WebNewContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WebNewModule_ProvideSettingViewFactory implements Factory<WebNewContract.View> {
  private final WebNewModule module;

  public WebNewModule_ProvideSettingViewFactory(WebNewModule module) {
    this.module = module;
  }

  @Override
  public WebNewContract.View get() {
    // A null View from the module is reported as a NullPointerException here.
    return Preconditions.checkNotNull(module.provideSettingView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WebNewContract.View> create(WebNewModule module) {
    return new WebNewModule_ProvideSettingViewFactory(module);
  }

  /** Proxies {@link WebNewModule#provideSettingView()}. */
  public static WebNewContract.View proxyProvideSettingView(WebNewModule instance) {
    return instance.provideSettingView();
  }
}
