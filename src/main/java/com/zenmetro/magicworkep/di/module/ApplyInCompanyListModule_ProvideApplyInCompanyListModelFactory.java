/*
 * Turns ApplyInCompanyListModule.provideApplyInCompanyListModel into a Dagger Factory for the
 * contract's Model. Each get() first pulls an ApplyInCompanyListModel from the injected provider,
 * hands it to the module and null-checks what comes back. The static proxy makes the same module
 * call with a caller-supplied model and skips that check.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.ApplyInCompanyListContract;
import com.zenmetro.magicworkep.mvp.model.ApplyInCompanyListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplyInCompanyListModule_ProvideApplyInCompanyListModelFactory implements Factory<ApplyInCompanyListContract.Model> {
  private final ApplyInCompanyListModule module;

  /**
   * Source of the concrete model, asked once per get() call, so whether repeated calls share an
   * instance depends on this provider, not on this class.
   */
  private final Provider<ApplyInCompanyListModel> modelProvider;

  public ApplyInCompanyListModule_ProvideApplyInCompanyListModelFactory(ApplyInCompanyListModule module, Provider<ApplyInCompanyListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ApplyInCompanyListContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideApplyInCompanyListModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ApplyInCompanyListContract.Model> create(ApplyInCompanyListModule module, Provider<ApplyInCompanyListModel> modelProvider) {
    return new ApplyInCompanyListModule_ProvideApplyInCompanyListModelFactory(module, modelProvider);
  }

  /** Proxies {@link ApplyInCompanyListModule#provideApplyInCompanyListModel(ApplyInCompanyListModel)}. */
  public static ApplyInCompanyListContract.Model proxyProvideApplyInCompanyListModel(ApplyInCompanyListModule instance, ApplyInCompanyListModel model) {
    return instance.provideApplyInCompanyListModel(model);
  }
}
