/*
 * Gives the SelectWithdrawOrdersContract.Model binding. get() takes a SelectWithdrawOrdersModel
 * from modelProvider and passes it to SelectWithdrawOrdersModule.provideSettingModel, which
 * returns it unchanged; if the result is null it throws a NullPointerException with the message
 * below. create() builds a factory from a module and a provider, and proxyProvideSettingModel
 * applies the module method to an existing model with no check.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.SelectWithdrawOrdersContract;
import com.zenmetro.magicworkep.mvp.model.SelectWithdrawOrdersModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SelectWithdrawOrdersModule_ProvideSettingModelFactory
    implements Factory<SelectWithdrawOrdersContract.Model> {
  private final SelectWithdrawOrdersModule module;

  private final Provider<SelectWithdrawOrdersModel> modelProvider;

  public SelectWithdrawOrdersModule_ProvideSettingModelFactory(
      SelectWithdrawOrdersModule module, Provider<SelectWithdrawOrdersModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * The provider runs before the module, so any failure in creating the model surfaces here first.
   */
  @Override
  public SelectWithdrawOrdersContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideSettingModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SelectWithdrawOrdersContract.Model> create(
      SelectWithdrawOrdersModule module, Provider<SelectWithdrawOrdersModel> modelProvider) {
    return new SelectWithdrawOrdersModule_ProvideSettingModelFactory(module, modelProvider);
  }

  public static SelectWithdrawOrdersContract.Model proxyProvideSettingModel(
      SelectWithdrawOrdersModule instance, SelectWithdrawOrdersModel model) {
    return instance.provideSettingModel(model);
  }
}
