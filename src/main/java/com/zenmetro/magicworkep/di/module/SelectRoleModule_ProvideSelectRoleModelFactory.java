/*
 * Yields the SelectRoleContract.Model binding. get() takes a SelectRoleModel from modelProvider
 * and runs it through SelectRoleModule.provideSelectRoleModel, which returns it as it is; if the
 * result is null it throws a NullPointerException with the message below. create() pairs a module
 * and a provider in a new factory, and proxyProvideSelectRoleModel applies the module method to a
 * given model with no null check.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.SelectRoleContract;
import com.zenmetro.magicworkep.mvp.model.SelectRoleModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SelectRoleModule_ProvideSelectRoleModelFactory
    implements Factory<SelectRoleContract.Model> {
  private final SelectRoleModule module;

  private final Provider<SelectRoleModel> modelProvider;

  public SelectRoleModule_ProvideSelectRoleModelFactory(
      SelectRoleModule module, Provider<SelectRoleModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SelectRoleContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideSelectRoleModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SelectRoleContract.Model> create(
      SelectRoleModule module, Provider<SelectRoleModel> modelProvider) {
    return new SelectRoleModule_ProvideSelectRoleModelFactory(module, modelProvider);
  }

  public static SelectRoleContract.Model proxyProvideSelectRoleModel(
      SelectRoleModule instance, SelectRoleModel model) {
    return instance.provideSelectRoleModel(model);
  }
}
