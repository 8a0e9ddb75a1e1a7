/*
 * Dagger factory for the Model binding of WageStatementListForAppointModule. get() pulls a
 * WageStatementListForAppointModel from modelProvider, passes it through the module's provider
 * method, and returns it typed as the contract Model. The class keeps no instance, so each get()
 * call asks modelProvider again and reruns the module method. create builds a factory, and the
 * static proxy calls the module method directly with a model the caller supplies.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.WageStatementListForAppointContract;
import com.zenmetro.magicworkep.mvp.model.WageStatementListForAppointModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WageStatementListForAppointModule_ProvideWageStatementListForAppointModelFactory implements Factory<WageStatementListForAppointContract.Model> {
  private final WageStatementListForAppointModule module;

  /**
   * Read on each get() rather than in the constructor, so building this factory creates no model.
   */
  private final Provider<WageStatementListForAppointModel> modelProvider;

  public WageStatementListForAppointModule_ProvideWageStatementListForAppointModelFactory(
      WageStatementListForAppointModule module,
      Provider<WageStatementListForAppointModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public WageStatementListForAppointContract.Model get() {
    // checkNotNull turns a null result into a NullPointerException carrying this message instead
    // of passing null to dependents.
    return Preconditions.checkNotNull(module.provideWageStatementListForAppointModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WageStatementListForAppointContract.Model> create(
      WageStatementListForAppointModule module,
      Provider<WageStatementListForAppointModel> modelProvider) {
    return new WageStatementListForAppointModule_ProvideWageStatementListForAppointModelFactory(module, modelProvider);
  }

  /** Proxies {@link WageStatementListForAppointModule#provideWageStatementListForAppointModel(WageStatementListForAppointModel)}. */
  public static WageStatementListForAppointContract.Model proxyProvideWageStatementListForAppointModel(
      WageStatementListForAppointModule instance, WageStatementListForAppointModel model) {
    return instance.provideWageStatementListForAppointModel(model);
  }
}
