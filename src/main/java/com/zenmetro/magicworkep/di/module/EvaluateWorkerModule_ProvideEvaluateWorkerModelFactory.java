/*
 * Serves EvaluateWorkerContract.Model by taking an EvaluateWorkerModel from the injected provider
 * on each get(), running it through the module's provideEvaluateWorkerModel, and throwing a
 * NullPointerException on a null result. create builds the factory. The static proxy applies the
 * module method to a model the caller supplies, without a provider lookup or a null check.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.EvaluateWorkerContract;
import com.zenmetro.magicworkep.mvp.model.EvaluateWorkerModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EvaluateWorkerModule_ProvideEvaluateWorkerModelFactory implements Factory<EvaluateWorkerContract.Model> {
  private final EvaluateWorkerModule module;

  private final Provider<EvaluateWorkerModel> modelProvider;

  /**
   * Holds only the module and the provider; no model is built until get() is called.
   */
  public EvaluateWorkerModule_ProvideEvaluateWorkerModelFactory(EvaluateWorkerModule module, Provider<EvaluateWorkerModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public EvaluateWorkerContract.Model get() {
    return Preconditions.checkNotNull(module.provideEvaluateWorkerModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EvaluateWorkerContract.Model> create(EvaluateWorkerModule module,
      Provider<EvaluateWorkerModel> modelProvider) {
    return new EvaluateWorkerModule_ProvideEvaluateWorkerModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link EvaluateWorkerModule#provideEvaluateWorkerModel(EvaluateWorkerModel)}.
   */
  public static EvaluateWorkerContract.Model proxyProvideEvaluateWorkerModel(
      EvaluateWorkerModule instance, EvaluateWorkerModel model) {
    return instance.provideEvaluateWorkerModel(model);
  }
}
