/*
 * Returns the SeeMovePathContract.View held by the given SeeMovePathModule, calling
 * provideSeeMovePathView on each get.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.SeeMovePathContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SeeMovePathModule_ProvideSeeMovePathViewFactory 
    implements Factory<SeeMovePathContract.View> {
  private final SeeMovePathModule module;

  public SeeMovePathModule_ProvideSeeMovePathViewFactory(SeeMovePathModule module) {  
    this.module = module;
  }

  @Override
  public SeeMovePathContract.View get() {  
    // The module returns the view given to its constructor, so a module built with a null view
    // fails here with NullPointerException, while the static proxy would return the null
    // unchecked.
    return Preconditions.checkNotNull(
        module.provideSeeMovePathView(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SeeMovePathContract.View> create(SeeMovePathModule module) {  
    return new SeeMovePathModule_ProvideSeeMovePathViewFactory(module);
  }

  /** Proxies {@link SeeMovePathModule#provideSeeMovePathView()}. */
  public static SeeMovePathContract.View proxyProvideSeeMovePathView(SeeMovePathModule instance) {
    return instance.provideSeeMovePathView();
  }
}
