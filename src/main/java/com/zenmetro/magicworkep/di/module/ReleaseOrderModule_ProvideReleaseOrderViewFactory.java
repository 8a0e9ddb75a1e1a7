/*
 * Returns the ReleaseOrderContract.View stored in the given ReleaseOrderModule, calling
 * provideReleaseOrderView on each get call.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.ReleaseOrderContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReleaseOrderModule_ProvideReleaseOrderViewFactory 
    implements Factory<ReleaseOrderContract.View> {
  private final ReleaseOrderModule module;

  public ReleaseOrderModule_ProvideReleaseOrderViewFactory(ReleaseOrderModule module) {  
    this.module = module;
  }

  @Override
  public ReleaseOrderContract.View get() {  
    // The module returns the view passed to its constructor, so a module built with a null view
    // makes this call throw NullPointerException with the message below; the static proxy would
    // return the null instead.
    return Preconditions.checkNotNull(
        module.provideReleaseOrderView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ReleaseOrderContract.View> create(ReleaseOrderModule module) {  
    return new ReleaseOrderModule_ProvideReleaseOrderViewFactory(module);
  }

  /** Proxies {@link ReleaseOrderModule#provideReleaseOrderView()}. */
  public static ReleaseOrderContract.View proxyProvideReleaseOrderView(
      ReleaseOrderModule instance) {
    return instance.provideReleaseOrderView();
  }
}
