/*
 * Supplies IDSettingContract.View by returning the view that IDSettingModule stores from its
 * constructor. The view is read on each get() and rejected if null.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.IDSettingContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IDSettingModule_ProvideIDSettingViewFactory implements Factory<IDSettingContract.View> {
  private final IDSettingModule module;

  public IDSettingModule_ProvideIDSettingViewFactory(IDSettingModule module) {
    this.module = module;
  }

  @Override
  public IDSettingContract.View get() {
    // A null view fails here with NullPointerException rather than reaching the injected class.
    return Preconditions.checkNotNull(module.provideIDSettingView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IDSettingContract.View> create(IDSettingModule module) {
    return new IDSettingModule_ProvideIDSettingViewFactory(module);
  }

  /**
   * Proxies {@link IDSettingModule#provideIDSettingView()}.
   */
  public static IDSettingContract.View proxyProvideIDSettingView(IDSettingModule instance) {
    return instance.provideIDSettingView();
  }
}
