/*
 * Produces the SelectProjectListContract.Model binding from a concrete SelectProjectListModel.
 * get() asks modelProvider for the model and passes it to
 * SelectProjectListModule.provideSelectProjectListModel, which returns the same object; if the
 * result is null it throws a NullPointerException with the message below. create() builds a
 * factory from a module and a provider, and proxyProvideSelectProjectListModel calls the module
 * directly with a ready model and no null check.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.SelectProjectListContract;
import com.zenmetro.magicworkep.mvp.model.SelectProjectListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SelectProjectListModule_ProvideSelectProjectListModelFactory
    implements Factory<SelectProjectListContract.Model> {
  private final SelectProjectListModule module;

  private final Provider<SelectProjectListModel> modelProvider;

  public SelectProjectListModule_ProvideSelectProjectListModelFactory(
      SelectProjectListModule module, Provider<SelectProjectListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * Each call asks the provider again, and whether that yields a fresh model depends on the
   * provider.
   */
  @Override
  public SelectProjectListContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideSelectProjectListModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SelectProjectListContract.Model> create(
      SelectProjectListModule module, Provider<SelectProjectListModel> modelProvider) {
    return new SelectProjectListModule_ProvideSelectProjectListModelFactory(module, modelProvider);
  }

  public static SelectProjectListContract.Model proxyProvideSelectProjectListModel(
      SelectProjectListModule instance, SelectProjectListModel model) {
    return instance.provideSelectProjectListModel(model);
  }
}
