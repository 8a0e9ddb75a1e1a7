/*
 * Supplies BankInputCodeContract.Model by reading a BankInputCodeModel from its provider and
 * routing it through the module's provideSettingModel. Only the module's return value is
 * null-checked. Nothing is cached here, so each get() repeats both steps.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.BankInputCodeContract;
import com.zenmetro.magicworkep.mvp.model.BankInputCodeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BankInputCodeModule_ProvideSettingModelFactory
  implements Factory<BankInputCodeContract.Model> {
  private final BankInputCodeModule module;

  /**
   * Read inside get() and not in the constructor, so creating this factory does not build a model.
   */
  private final Provider<BankInputCodeModel> modelProvider;

  public BankInputCodeModule_ProvideSettingModelFactory(
      BankInputCodeModule module, Provider<BankInputCodeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public BankInputCodeContract.Model get() {
    // With the shown module, this fails only if the provider returned null, since
    // provideSettingModel returns its argument.
    return Preconditions.checkNotNull(
        module.provideSettingModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BankInputCodeContract.Model> create(
      BankInputCodeModule module, Provider<BankInputCodeModel> modelProvider) {
    return new BankInputCodeModule_ProvideSettingModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link BankInputCodeModule#provideSettingModel(BankInputCodeModel)}.
   */
  public static BankInputCodeContract.Model proxyProvideSettingModel(
      BankInputCodeModule instance, BankInputCodeModel model) {
    // The caller passes the model directly, with no provider and no null check involved.
    return instance.provideSettingModel(model);
  }
}
