/*
 * Exposes PayHistoryModule's View binding as a Dagger Factory. get() returns the view held by the
 * module and throws NullPointerException if that view is null. The static proxy returns the view
 * unchecked.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.PayHistoryContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PayHistoryModule_ProvideSettingViewFactory implements Factory<PayHistoryContract.View> {
  private final PayHistoryModule module;

  public PayHistoryModule_ProvideSettingViewFactory(PayHistoryModule module) {  
    this.module = module;
  }

  @Override
  public PayHistoryContract.View get() {  
    return Preconditions.checkNotNull(
        module.provideSettingView(), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static Factory<PayHistoryContract.View> create(PayHistoryModule module) {  
    return new PayHistoryModule_ProvideSettingViewFactory(module);
  }

  /** Proxies {@link PayHistoryModule#provideSettingView()}. */
  public static PayHistoryContract.View proxyProvideSettingView(PayHistoryModule instance) {  
    return instance.provideSettingView();
  }
}
