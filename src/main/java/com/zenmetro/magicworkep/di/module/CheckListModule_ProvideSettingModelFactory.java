/*
 * Dagger Factory for CheckListContract.Model. get obtains a CheckListModel from modelProvider,
 * passes it to CheckListModule.provideSettingModel and throws on a null result. create builds the
 * factory. The static proxy calls the module with a supplied model and skips the check.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.CheckListContract;
import com.zenmetro.magicworkep.mvp.model.CheckListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CheckListModule_ProvideSettingModelFactory
    implements Factory<CheckListContract.Model> {
  private final CheckListModule module;

  /**
   * Consulted once per get. Any sharing of the model comes from the provider's own binding.
   */
  private final Provider<CheckListModel> modelProvider;

  public CheckListModule_ProvideSettingModelFactory(
      CheckListModule module, Provider<CheckListModel> modelProvider) {

    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CheckListContract.Model get() {
    // The provider's value is the sole input, and the module returns it as the contract type.
    return Preconditions.checkNotNull(
        module.provideSettingModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CheckListContract.Model> create(
      CheckListModule module, Provider<CheckListModel> modelProvider) {
    return new CheckListModule_ProvideSettingModelFactory(module, modelProvider);
  }

  public static CheckListContract.Model proxyProvideSettingModel(
      CheckListModule instance, CheckListModel model) {
    return instance.provideSettingModel(model);
  }
}
