/*
 * Exposes the ApplyWorkListContract.View stored in ApplyWorkListModule as a Dagger Factory. get()
 * rereads it through provideApplyWorkListView on each call and throws NullPointerException if it
 * is null, and the proxy returns it unchecked.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.ApplyWorkListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplyWorkListModule_ProvideApplyWorkListViewFactory implements Factory<ApplyWorkListContract.View> {
  private final ApplyWorkListModule module;

  public ApplyWorkListModule_ProvideApplyWorkListViewFactory(ApplyWorkListModule module) {
    this.module = module;
  }

  @Override
  public ApplyWorkListContract.View get() {
    return Preconditions.checkNotNull(
        module.provideApplyWorkListView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ApplyWorkListContract.View> create(ApplyWorkListModule module) {
    // Builds a new factory on every call, each holding the same module reference passed in.
    return new ApplyWorkListModule_ProvideApplyWorkListViewFactory(module);
  }

  /** Proxies {@link ApplyWorkListModule#provideApplyWorkListView()}. */
  public static ApplyWorkListContract.View proxyProvideApplyWorkListView(ApplyWorkListModule instance) {
    return instance.provideApplyWorkListView();
  }
}
