/*
 * Supplies FindProjectContract.Model by resolving a FindProjectModel from its provider and passing
 * it to FindProjectModule.provideSettingModel. Whatever that method returns becomes the binding
 * for the contract type. create() pairs a module with the model provider, and the static proxy
 * calls the module with a model that is already built.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.FindProjectContract;
import com.zenmetro.magicworkep.mvp.model.FindProjectModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FindProjectModule_ProvideSettingModelFactory implements Factory<FindProjectContract.Model> {
  private final FindProjectModule module;

  /**
   * The model provider is resolved on every get(). Whether it yields a fresh FindProjectModel or a
   * shared one depends on the provider given to create().
   */
  private final Provider<FindProjectModel> modelProvider;

  public FindProjectModule_ProvideSettingModelFactory(FindProjectModule module,
      Provider<FindProjectModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public FindProjectContract.Model get() {
    // The model is obtained before the module call because it is that call's argument. A null from
    // the module raises NullPointerException with the message shown.
    return Preconditions.checkNotNull(module.provideSettingModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FindProjectContract.Model> create(FindProjectModule module,
      Provider<FindProjectModel> modelProvider) {
    return new FindProjectModule_ProvideSettingModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link FindProjectModule#provideSettingModel(FindProjectModel)}.
   */
  public static FindProjectContract.Model proxyProvideSettingModel(FindProjectModule instance,
      FindProjectModel model) {
    return instance.provideSettingModel(model);
  }
}
