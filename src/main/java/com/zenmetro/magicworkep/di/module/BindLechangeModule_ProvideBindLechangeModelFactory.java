/*
 * Builds BindLechangeContract.Model on request. get() asks the BindLechangeModel provider for an
 * instance, passes it to the module's provideBindLechangeModel, and rejects a null result. The
 * factory stores only its two constructor arguments and adds no caching of its own.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.BindLechangeContract;
import com.zenmetro.magicworkep.mvp.model.BindLechangeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BindLechangeModule_ProvideBindLechangeModelFactory
    implements Factory<BindLechangeContract.Model> {
  private final BindLechangeModule module;

  /**
   * Not called until get() runs, which puts off building a model until a request arrives.
   */
  private final Provider<BindLechangeModel> modelProvider;

  public BindLechangeModule_ProvideBindLechangeModelFactory(
      BindLechangeModule module, Provider<BindLechangeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public BindLechangeContract.Model get() {
    // A null from the provider would pass through the module unchanged and fail here with
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideBindLechangeModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BindLechangeContract.Model> create(
      BindLechangeModule module, Provider<BindLechangeModel> modelProvider) {
    return new BindLechangeModule_ProvideBindLechangeModelFactory(module, modelProvider);
  }

  /** Proxies {@link BindLechangeModule#provideBindLechangeModel(BindLechangeModel)}. */
  public static BindLechangeContract.Model proxyProvideBindLechangeModel(
      BindLechangeModule instance, BindLechangeModel model) {
    // Skips the provider and the null check and returns what the module gives for the supplied
    // model.
    return instance.provideBindLechangeModel(model);
  }
}
