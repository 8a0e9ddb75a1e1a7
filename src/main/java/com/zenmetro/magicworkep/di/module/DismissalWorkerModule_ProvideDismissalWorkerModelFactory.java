/*
 * Supplies DismissalWorkerContract's Model to Dagger. get draws a DismissalWorkerModel from
 * modelProvider, passes it to provideDismissalWorkerModel and null-checks the result. create
 * builds the factory from a module and a provider.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.DismissalWorkerContract;
import com.zenmetro.magicworkep.mvp.model.DismissalWorkerModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DismissalWorkerModule_ProvideDismissalWorkerModelFactory implements Factory<DismissalWorkerContract.Model> {
  private final DismissalWorkerModule module;

  /**
   * Consulted on each get call rather than at construction, so a model is built only when one is
   * requested.
   */
  private final Provider<DismissalWorkerModel> modelProvider;

  public DismissalWorkerModule_ProvideDismissalWorkerModelFactory(DismissalWorkerModule module,
      Provider<DismissalWorkerModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public DismissalWorkerContract.Model get() {
    return Preconditions.checkNotNull(module.provideDismissalWorkerModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DismissalWorkerContract.Model> create(DismissalWorkerModule module,
      Provider<DismissalWorkerModel> modelProvider) {
    return new DismissalWorkerModule_ProvideDismissalWorkerModelFactory(module, modelProvider);
  }

  /**
   * Bypasses the provider and the null check by taking the model as an argument.
   */
  public static DismissalWorkerContract.Model proxyProvideDismissalWorkerModel(
      DismissalWorkerModule instance, DismissalWorkerModel model) {
    return instance.provideDismissalWorkerModel(model);
  }
}
