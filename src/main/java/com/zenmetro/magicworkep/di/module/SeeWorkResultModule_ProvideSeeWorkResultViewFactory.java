/*
 * Returns the SeeWorkResultContract.View held by the given SeeWorkResultModule by calling
 * provideSeeWorkResultView on each get.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.SeeWorkResultContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SeeWorkResultModule_ProvideSeeWorkResultViewFactory 
    implements Factory<SeeWorkResultContract.View> {
  private final SeeWorkResultModule module;

  public SeeWorkResultModule_ProvideSeeWorkResultViewFactory(SeeWorkResultModule module) {  
    this.module = module;
  }

  @Override
  public SeeWorkResultContract.View get() {  
    // The module hands back the view from its constructor, so a module built with a null view
    // makes this throw NullPointerException with the message below, whereas the static proxy would
    // return the null.
    return Preconditions.checkNotNull(
        module.provideSeeWorkResultView(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SeeWorkResultContract.View> create(SeeWorkResultModule module) {  
    return new SeeWorkResultModule_ProvideSeeWorkResultViewFactory(module);
  }

  /** Proxies {@link SeeWorkResultModule#provideSeeWorkResultView()}. */
  public static SeeWorkResultContract.View proxyProvideSeeWorkResultView(
      SeeWorkResultModule instance) {
    return instance.provideSeeWorkResultView();
  }
}
