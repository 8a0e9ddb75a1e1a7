/*
 * Supplies IDSettingContract.Model by taking an IDSettingModel from its provider and routing it
 * through IDSettingModule.provideIDSettingModel, which returns that object. create() builds the
 * factory from a module and a provider. The static proxy makes the same call with a model the
 * caller already holds.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.IDSettingContract;
import com.zenmetro.magicworkep.mvp.model.IDSettingModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IDSettingModule_ProvideIDSettingModelFactory implements Factory<IDSettingContract.Model> {
  private final IDSettingModule module;

  /**
   * Resolved on every get(). Whether each call yields the same IDSettingModel depends on the
   * provider passed to create().
   */
  private final Provider<IDSettingModel> modelProvider;

  public IDSettingModule_ProvideIDSettingModelFactory(IDSettingModule module,
      Provider<IDSettingModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public IDSettingContract.Model get() {
    // The module returns its argument, so a null result means the provider returned null.
    // checkNotNull then throws NullPointerException.
    return Preconditions.checkNotNull(module.provideIDSettingModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IDSettingContract.Model> create(IDSettingModule module,
      Provider<IDSettingModel> modelProvider) {
    return new IDSettingModule_ProvideIDSettingModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link IDSettingModule#provideIDSettingModel(IDSettingModel)}.
   */
  public static IDSettingContract.Model proxyProvideIDSettingModel(IDSettingModule instance,
      IDSettingModel model) {
    return instance.provideIDSettingModel(model);
  }
}
