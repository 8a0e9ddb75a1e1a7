/*
 * Factory Dagger calls to obtain WithdrawMoneyContract.Model. get() takes a WithdrawMoneyModel
 * from modelProvider, passes it through WithdrawMoneyModule.provideWithdrawMoneyModel, and rejects
 * a null result. The factory holds only its two constructor arguments and keeps no cache, so each
 * get() repeats both calls.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.WithdrawMoneyContract;
import com.zenmetro.magicworkep.mvp.model.WithdrawMoneyModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WithdrawMoneyModule_ProvideWithdrawMoneyModelFactory implements Factory<WithdrawMoneyContract.Model> {
  private final WithdrawMoneyModule module;

  private final Provider<WithdrawMoneyModel> modelProvider;

  public WithdrawMoneyModule_ProvideWithdrawMoneyModelFactory(
      WithdrawMoneyModule module, Provider<WithdrawMoneyModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public WithdrawMoneyContract.Model get() {
    // Throws NullPointerException with this message if the module returns null, because the
    // binding is not @Nullable.
    return Preconditions.checkNotNull(
        module.provideWithdrawMoneyModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WithdrawMoneyContract.Model> create(
      WithdrawMoneyModule module, Provider<WithdrawMoneyModel> modelProvider) {
    return new WithdrawMoneyModule_ProvideWithdrawMoneyModelFactory(module, modelProvider);
  }

  /** Proxies {@link WithdrawMoneyModule#provideWithdrawMoneyModel(WithdrawMoneyModel)}. */
  public static WithdrawMoneyContract.Model proxyProvideWithdrawMoneyModel(
      WithdrawMoneyModule instance, WithdrawMoneyModel model) {
    // Calls the module directly with a ready model, bypassing both the provider and the null
    // check.
    return instance.provideWithdrawMoneyModel(model);
  }
}
