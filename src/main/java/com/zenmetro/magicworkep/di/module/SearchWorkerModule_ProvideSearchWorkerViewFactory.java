/*
 * Returns the SearchWorkerContract.View held by the given SearchWorkerModule by calling
 * provideSearchWorkerView on each get.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.SearchWorkerContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchWorkerModule_ProvideSearchWorkerViewFactory 
    implements Factory<SearchWorkerContract.View> {
  private final SearchWorkerModule module;

  public SearchWorkerModule_ProvideSearchWorkerViewFactory(SearchWorkerModule module) {  
    this.module = module;
  }

  @Override
  public SearchWorkerContract.View get() {  
    // The module hands back the view from its constructor, so a module built with null fails here
    // with NullPointerException and this message; the static proxy would pass the null through.
    return Preconditions.checkNotNull(
        module.provideSearchWorkerView(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SearchWorkerContract.View> create(SearchWorkerModule module) {  
    return new SearchWorkerModule_ProvideSearchWorkerViewFactory(module);
  }

  /** Proxies {@link SearchWorkerModule#provideSearchWorkerView()}. */
  public static SearchWorkerContract.View proxyProvideSearchWorkerView(SearchWorkerModule instance) {
    return instance.provideSearchWorkerView();
  }
}
