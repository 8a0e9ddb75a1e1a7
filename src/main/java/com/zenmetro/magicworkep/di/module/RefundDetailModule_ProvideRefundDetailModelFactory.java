/*
 * Supplies RefundDetailContract.Model to Dagger. Each get() obtains a RefundDetailModel from
 * modelProvider, routes it through the module's provideRefundDetailModel, and returns it.
 * checkNotNull throws with the shown message on a null result. create builds the same factory, and
 * the proxy calls the module method without the check.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.RefundDetailContract;
import com.zenmetro.magicworkep.mvp.model.RefundDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RefundDetailModule_ProvideRefundDetailModelFactory implements Factory<RefundDetailContract.Model> {
  private final RefundDetailModule module;

  private final Provider<RefundDetailModel> modelProvider;

  public RefundDetailModule_ProvideRefundDetailModelFactory(RefundDetailModule module, Provider<RefundDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public RefundDetailContract.Model get() {
    // The model is fetched first, so a failure while building it happens before the null check.
    return Preconditions.checkNotNull(module.provideRefundDetailModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RefundDetailContract.Model> create(RefundDetailModule module, Provider<RefundDetailModel> modelProvider) {
    return new RefundDetailModule_ProvideRefundDetailModelFactory(module, modelProvider);
  }

  /** Proxies {@link RefundDetailModule#provideRefundDetailModel(RefundDetailModel)}. */
  public static RefundDetailContract.Model proxyProvideRefundDetailModel(RefundDetailModule instance, RefundDetailModel model) {
    return instance.provideRefundDetailModel(model);
  }
}
