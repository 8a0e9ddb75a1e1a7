/*
 * Provides the SelectWorkTypeContract.Model binding. get() obtains a SelectWorkTypeModel from
 * modelProvider and passes it to SelectWorkTypeModule.provideSettingModel, which returns the same
 * object; if that is null it throws a NullPointerException with the message below. create() joins
 * a module and a provider in a new factory, and proxyProvideSettingModel calls the module method
 * on a given model without the null check.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.SelectWorkTypeContract;
import com.zenmetro.magicworkep.mvp.model.SelectWorkTypeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SelectWorkTypeModule_ProvideSettingModelFactory
    implements Factory<SelectWorkTypeContract.Model> {
  private final SelectWorkTypeModule module;

  private final Provider<SelectWorkTypeModel> modelProvider;

  public SelectWorkTypeModule_ProvideSettingModelFactory(
      SelectWorkTypeModule module, Provider<SelectWorkTypeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SelectWorkTypeContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideSettingModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SelectWorkTypeContract.Model> create(
      SelectWorkTypeModule module, Provider<SelectWorkTypeModel> modelProvider) {
    return new SelectWorkTypeModule_ProvideSettingModelFactory(module, modelProvider);
  }

  public static SelectWorkTypeContract.Model proxyProvideSettingModel(
      SelectWorkTypeModule instance, SelectWorkTypeModel model) {
    return instance.provideSettingModel(model);
  }
}
