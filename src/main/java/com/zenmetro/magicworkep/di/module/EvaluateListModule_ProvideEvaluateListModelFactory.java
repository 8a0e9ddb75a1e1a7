/*
 * Lets Dagger obtain EvaluateListContract.Model. get() requests an EvaluateListModel from the
 * provider, passes it through the module's provideEvaluateListModel, and throws a
 * NullPointerException if the result is null. create builds the factory for a component. The
 * static proxy calls the module method directly on a given model, without the provider or the
 * check.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.EvaluateListContract;
import com.zenmetro.magicworkep.mvp.model.EvaluateListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EvaluateListModule_ProvideEvaluateListModelFactory implements Factory<EvaluateListContract.Model> {
  private final EvaluateListModule module;

  /**
   * Source of the concrete model; it is read on each get() call.
   */
  private final Provider<EvaluateListModel> modelProvider;

  public EvaluateListModule_ProvideEvaluateListModelFactory(EvaluateListModule module, Provider<EvaluateListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public EvaluateListContract.Model get() {
    return Preconditions.checkNotNull(module.provideEvaluateListModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EvaluateListContract.Model> create(EvaluateListModule module,
      Provider<EvaluateListModel> modelProvider) {
    return new EvaluateListModule_ProvideEvaluateListModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link EvaluateListModule#provideEvaluateListModel(EvaluateListModel)}.
   */
  public static EvaluateListContract.Model proxyProvideEvaluateListModel(EvaluateListModule instance,
      EvaluateListModel model) {
    return instance.provideEvaluateListModel(model);
  }
}
