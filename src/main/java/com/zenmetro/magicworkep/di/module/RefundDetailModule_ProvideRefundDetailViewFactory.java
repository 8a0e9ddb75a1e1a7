/*
 * Supplies RefundDetailContract.View by returning what the module's provideRefundDetailView gives.
 * get() rejects null through checkNotNull, and the static proxy makes the same call unchecked.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.RefundDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RefundDetailModule_ProvideRefundDetailViewFactory implements Factory<RefundDetailContract.View> {
  private final RefundDetailModule module;

  public RefundDetailModule_ProvideRefundDetailViewFactory(RefundDetailModule module) {
    this.module = module;
  }

  @Override
  public RefundDetailContract.View get() {
    // The module returns the view passed to its constructor.
    return Preconditions.checkNotNull(module.provideRefundDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RefundDetailContract.View> create(RefundDetailModule module) {
    return new RefundDetailModule_ProvideRefundDetailViewFactory(module);
  }

  /** Proxies {@link RefundDetailModule#provideRefundDetailView()}. */
  public static RefundDetailContract.View proxyProvideRefundDetailView(RefundDetailModule instance) {
    return instance.provideRefundDetailView();
  }
}
