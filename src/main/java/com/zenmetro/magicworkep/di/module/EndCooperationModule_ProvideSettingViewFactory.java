/*
 * Makes the module's provideSettingView usable as a Dagger Factory of EndCooperationContract.View.
 * get() returns the constructor-supplied view, or throws a NullPointerException if it is null.
 * create builds the factory, and the static proxy returns the view unchecked.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.EndCooperationContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EndCooperationModule_ProvideSettingViewFactory implements Factory<EndCooperationContract.View> {
  private final EndCooperationModule module;

  public EndCooperationModule_ProvideSettingViewFactory(EndCooperationModule module) {
    this.module = module;
  }

  @Override
  public EndCooperationContract.View get() {
    return Preconditions.checkNotNull(module.provideSettingView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EndCooperationContract.View> create(EndCooperationModule module) {
    return new EndCooperationModule_ProvideSettingViewFactory(module);
  }

  /**
   * Proxies {@link EndCooperationModule#provideSettingView()}.
   */
  public static EndCooperationContract.View proxyProvideSettingView(EndCooperationModule instance) {
    return instance.provideSettingView();
  }
}
