/*
 * Exposes PayDetailPostponeModule's View binding as a Dagger Factory. get() returns the view
 * stored in the module. create builds the factory around a module, and the static proxy calls the
 * module method without the null check.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.PayDetailPostponeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PayDetailPostponeModule_ProvidePayDetailPostponeViewFactory implements Factory<PayDetailPostponeContract.View> {
  private final PayDetailPostponeModule module;

  public PayDetailPostponeModule_ProvidePayDetailPostponeViewFactory(PayDetailPostponeModule module) {  
    this.module = module;
  }

  @Override
  public PayDetailPostponeContract.View get() {  
    // If the module was constructed with a null view, this throws NullPointerException here rather
    // than injecting null.
    return Preconditions.checkNotNull(
        module.providePayDetailPostponeView(), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static Factory<PayDetailPostponeContract.View> create(PayDetailPostponeModule module) {  
    return new PayDetailPostponeModule_ProvidePayDetailPostponeViewFactory(module);
  }

  /** Proxies {@link PayDetailPostponeModule#providePayDetailPostponeView()}. */
  public static PayDetailPostponeContract.View proxyProvidePayDetailPostponeView(PayDetailPostponeModule instance) {  
    return instance.providePayDetailPostponeView();
  }
}
