/*
 * Dagger factory for WithdrawDetailContract.Model. get() takes a WithdrawDetailModel from
 * modelProvider and returns it through WithdrawDetailModule.provideWithdrawDetailModel, typed as
 * the contract interface. The class stores no instance, so every get() asks modelProvider again.
 * create builds a factory, and the static proxy calls the module method with a model supplied by
 * the caller.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.WithdrawDetailContract;
import com.zenmetro.magicworkep.mvp.model.WithdrawDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WithdrawDetailModule_ProvideWithdrawDetailModelFactory implements Factory<WithdrawDetailContract.Model> {
  private final WithdrawDetailModule module;

  /**
   * Read on each get() and never in the constructor, so building the factory creates no model.
   */
  private final Provider<WithdrawDetailModel> modelProvider;

  public WithdrawDetailModule_ProvideWithdrawDetailModelFactory(WithdrawDetailModule module,
      Provider<WithdrawDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public WithdrawDetailContract.Model get() {
    // A null from the module method becomes a NullPointerException with this message rather than a
    // null dependency.
    return Preconditions.checkNotNull(module.provideWithdrawDetailModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WithdrawDetailContract.Model> create(WithdrawDetailModule module,
      Provider<WithdrawDetailModel> modelProvider) {
    return new WithdrawDetailModule_ProvideWithdrawDetailModelFactory(module, modelProvider);
  }

  /** Proxies {@link WithdrawDetailModule#provideWithdrawDetailModel(WithdrawDetailModel)}. */
  public static WithdrawDetailContract.Model proxyProvideWithdrawDetailModel(
      WithdrawDetailModule instance, WithdrawDetailModel model) {
    return instance.provideWithdrawDetailModel(model);
  }
}
