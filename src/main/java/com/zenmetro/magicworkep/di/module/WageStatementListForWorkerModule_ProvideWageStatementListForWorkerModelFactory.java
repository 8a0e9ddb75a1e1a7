/*
 * Dagger factory for the Model binding of WageStatementListForWorkerModule. get() takes a
 * WageStatementListForWorkerModel from modelProvider, runs it through the module's provider
 * method, and returns it as the contract Model. No instance is stored, so each get() call asks
 * modelProvider again. create wires a new factory, and the static proxy calls the module method
 * with a caller-supplied model, bypassing the provider.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.WageStatementListForWorkerContract;
import com.zenmetro.magicworkep.mvp.model.WageStatementListForWorkerModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WageStatementListForWorkerModule_ProvideWageStatementListForWorkerModelFactory implements Factory<WageStatementListForWorkerContract.Model> {
  private final WageStatementListForWorkerModule module;

  /**
   * Consulted at each get(), never in the constructor, so constructing the factory builds no
   * model.
   */
  private final Provider<WageStatementListForWorkerModel> modelProvider;

  public WageStatementListForWorkerModule_ProvideWageStatementListForWorkerModelFactory(
      WageStatementListForWorkerModule module,
      Provider<WageStatementListForWorkerModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public WageStatementListForWorkerContract.Model get() {
    // A null from the module method becomes a NullPointerException with this message, not a null
    // dependency.
    return Preconditions.checkNotNull(module.provideWageStatementListForWorkerModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WageStatementListForWorkerContract.Model> create(
      WageStatementListForWorkerModule module,
      Provider<WageStatementListForWorkerModel> modelProvider) {
    return new WageStatementListForWorkerModule_ProvideWageStatementListForWorkerModelFactory(module, modelProvider);
  }

  /** Proxies {@link WageStatementListForWorkerModule#provideWageStatementListForWorkerModel(WageStatementListForWorkerModel)}. */
  public static WageStatementListForWorkerContract.Model proxyProvideWageStatementListForWorkerModel(
      WageStatementListForWorkerModule instance, WageStatementListForWorkerModel model) {
    return instance.provideWageStatementListForWorkerModel(model);
  }
}
