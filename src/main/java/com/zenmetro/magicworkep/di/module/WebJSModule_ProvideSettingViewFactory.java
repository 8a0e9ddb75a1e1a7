/*
 * Dagger factory for WebJSContract.View. get() returns the View stored in WebJSModule through
 * provideSettingView, reading it from the module on every call. create and the static proxy reach
 * the same method.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.WebJSContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WebJSModule_ProvideSettingViewFactory implements Factory<WebJSContract.View> {
  private final WebJSModule module;

  public WebJSModule_ProvideSettingViewFactory(WebJSModule module) {
    this.module = module;
  }

  @Override
  public WebJSContract.View get() {
    // A null View from the module throws a NullPointerException here.
    return Preconditions.checkNotNull(module.provideSettingView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WebJSContract.View> create(WebJSModule module) {
    return new WebJSModule_ProvideSettingViewFactory(module);
  }

  /** Proxies {@link WebJSModule#provideSettingView()}. */
  public static WebJSContract.View proxyProvideSettingView(WebJSModule instance) {
    return instance.provideSettingView();
  }
}
