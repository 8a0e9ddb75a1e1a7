/*
 * Adapts ApplyWorkListModule.provideApplyWorkListModel into a Factory for
 * ApplyWorkListContract.Model. get() obtains an ApplyWorkListModel from modelProvider and passes
 * it through the module, which returns it unchanged as the contract type, then null-checks the
 * result. The static proxy makes the same module call on a caller's model without that check.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.ApplyWorkListContract;
import com.zenmetro.magicworkep.mvp.model.ApplyWorkListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplyWorkListModule_ProvideApplyWorkListModelFactory implements Factory<ApplyWorkListContract.Model> {
  private final ApplyWorkListModule module;

  private final Provider<ApplyWorkListModel> modelProvider;

  public ApplyWorkListModule_ProvideApplyWorkListModelFactory(ApplyWorkListModule module, Provider<ApplyWorkListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ApplyWorkListContract.Model get() {
    // modelProvider.get() runs first, and its result is the exact object the module returns.
    return Preconditions.checkNotNull(
        module.provideApplyWorkListModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ApplyWorkListContract.Model> create(ApplyWorkListModule module, Provider<ApplyWorkListModel> modelProvider) {
    return new ApplyWorkListModule_ProvideApplyWorkListModelFactory(module, modelProvider);
  }

  /** Proxies {@link ApplyWorkListModule#provideApplyWorkListModel(ApplyWorkListModel)}. */
  public static ApplyWorkListContract.Model proxyProvideApplyWorkListModel(ApplyWorkListModule instance, ApplyWorkListModel model) {
    return instance.provideApplyWorkListModel(model);
  }
}
