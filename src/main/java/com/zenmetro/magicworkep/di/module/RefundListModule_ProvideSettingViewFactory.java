/*
 * Supplies RefundListContract.View by returning the module's provideSettingView result. get()
 * throws from checkNotNull on null, while the static proxy passes a null view through.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.RefundListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RefundListModule_ProvideSettingViewFactory implements Factory<RefundListContract.View> {
  private final RefundListModule module;

  public RefundListModule_ProvideSettingViewFactory(RefundListModule module) {
    this.module = module;
  }

  @Override
  public RefundListContract.View get() {
    // Returns the view the RefundListModule was constructed with.
    return Preconditions.checkNotNull(module.provideSettingView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RefundListContract.View> create(RefundListModule module) {
    return new RefundListModule_ProvideSettingViewFactory(module);
  }

  /** Proxies {@link RefundListModule#provideSettingView()}. */
  public static RefundListContract.View proxyProvideSettingView(RefundListModule instance) {
    return instance.provideSettingView();
  }
}
