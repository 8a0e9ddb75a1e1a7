/*
 * Exposes PayModule's provideSettingView binding as a Dagger Factory. get() calls that module
 * method and throws NullPointerException if it returns null. create wraps a module, and the proxy
 * returns the module's result unchecked.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.PayContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PayModule_ProvideSettingViewFactory implements Factory<PayContract.View> {
  private final PayModule module;

  public PayModule_ProvideSettingViewFactory(PayModule module) {  
    this.module = module;
  }

  @Override
  public PayContract.View get() {  
    return Preconditions.checkNotNull(
        module.provideSettingView(), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static Factory<PayContract.View> create(PayModule module) {  
    return new PayModule_ProvideSettingViewFactory(module);
  }

  /** Proxies {@link PayModule#provideSettingView()}. */
  public static PayContract.View proxyProvideSettingView(PayModule instance) {  
    return instance.provideSettingView();
  }
}
