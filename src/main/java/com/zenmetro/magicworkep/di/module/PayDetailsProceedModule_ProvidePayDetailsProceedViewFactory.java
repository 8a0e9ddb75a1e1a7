/*
 * Exposes PayDetailsProceedModule's View binding as a Dagger Factory. get() returns the view
 * stored in the module. create builds the factory around a module, and the static proxy calls the
 * module method without the null check.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.PayDetailsProceedContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PayDetailsProceedModule_ProvidePayDetailsProceedViewFactory implements Factory<PayDetailsProceedContract.View> {
  private final PayDetailsProceedModule module;

  public PayDetailsProceedModule_ProvidePayDetailsProceedViewFactory(PayDetailsProceedModule module) {  
    this.module = module;
  }

  @Override
  public PayDetailsProceedContract.View get() {  
    // If the module was constructed with a null view, this throws NullPointerException here rather
    // than injecting null.
    return Preconditions.checkNotNull(
        module.providePayDetailsProceedView(), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static Factory<PayDetailsProceedContract.View> create(PayDetailsProceedModule module) {  
    return new PayDetailsProceedModule_ProvidePayDetailsProceedViewFactory(module);
  }

  /** Proxies {@link PayDetailsProceedModule#providePayDetailsProceedView()}. */
  public static PayDetailsProceedContract.View proxyProvidePayDetailsProceedView(PayDetailsProceedModule instance) {  
    return instance.providePayDetailsProceedView();
  }
}
