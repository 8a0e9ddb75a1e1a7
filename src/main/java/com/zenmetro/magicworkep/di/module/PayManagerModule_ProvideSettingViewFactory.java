/*
 * Exposes PayManagerModule's View binding as a Dagger Factory. get() returns the view held by the
 * module and throws NullPointerException if that view is null. The static proxy returns the view
 * unchecked.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.PayManagerContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PayManagerModule_ProvideSettingViewFactory implements Factory<PayManagerContract.View> {
  private final PayManagerModule module;

  public PayManagerModule_ProvideSettingViewFactory(PayManagerModule module) {  
    this.module = module;
  }

  @Override
  public PayManagerContract.View get() {  
    return Preconditions.checkNotNull(
        module.provideSettingView(), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static Factory<PayManagerContract.View> create(PayManagerModule module) {  
    return new PayManagerModule_ProvideSettingViewFactory(module);
  }

  /** Proxies {@link PayManagerModule#provideSettingView()}. */
  public static PayManagerContract.View proxyProvideSettingView(PayManagerModule instance) {  
    return instance.provideSettingView();
  }
}
