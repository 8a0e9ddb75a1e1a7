/*
 * Dagger Factory for CheckingManagerContract.Model. get pulls a CheckingManagerModel from
 * modelProvider, sends it through CheckingManagerModule.provideCheckingManagerModel and throws if
 * the result is null. create builds the factory from a module and provider. The static proxy
 * accepts a model directly and returns the module's result unchecked.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.CheckingManagerContract;
import com.zenmetro.magicworkep.mvp.model.CheckingManagerModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CheckingManagerModule_ProvideCheckingManagerModelFactory
    implements Factory<CheckingManagerContract.Model> {
  private final CheckingManagerModule module;

  /**
   * Asked on every get, so get itself caches nothing; sharing depends on the provider's binding.
   */
  private final Provider<CheckingManagerModel> modelProvider;

  public CheckingManagerModule_ProvideCheckingManagerModelFactory(
      CheckingManagerModule module, Provider<CheckingManagerModel> modelProvider) {

    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CheckingManagerContract.Model get() {
    // The provider is resolved first, and a null result from the module raises a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideCheckingManagerModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CheckingManagerContract.Model> create(
      CheckingManagerModule module, Provider<CheckingManagerModel> modelProvider) {
    return new CheckingManagerModule_ProvideCheckingManagerModelFactory(module, modelProvider);
  }

  public static CheckingManagerContract.Model proxyProvideCheckingManagerModel(
      CheckingManagerModule instance, CheckingManagerModel model) {
    return instance.provideCheckingManagerModel(model);
  }
}
