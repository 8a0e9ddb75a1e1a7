/*
 * Supplies WageStatementListAllContract.Model. It takes a WageStatementListAllModel from
 * modelProvider, passes it to WageStatementListAllModule.provideWageStatementListAllModel, which
 * returns it unchanged, then rejects null.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.WageStatementListAllContract;
import com.zenmetro.magicworkep.mvp.model.WageStatementListAllModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WageStatementListAllModule_ProvideWageStatementListAllModelFactory
    implements Factory<WageStatementListAllContract.Model> {
  private final WageStatementListAllModule module;

  private final Provider<WageStatementListAllModel> modelProvider;

  public WageStatementListAllModule_ProvideWageStatementListAllModelFactory(
      WageStatementListAllModule module, Provider<WageStatementListAllModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public WageStatementListAllContract.Model get() {
    // The provider is asked first on every call, and its result goes straight through the module,
    // so a null model throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideWageStatementListAllModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WageStatementListAllContract.Model> create(
      WageStatementListAllModule module, Provider<WageStatementListAllModel> modelProvider) {
    // Only wraps the two arguments; nothing is requested from modelProvider until get() is called.
    return new WageStatementListAllModule_ProvideWageStatementListAllModelFactory(
        module, modelProvider);
  }

  /** Proxies of {@link WageStatementListAllModule#provideWageStatementListAllModel(WageStatementListAllModel)}. */
  public static WageStatementListAllContract.Model proxyProvideWageStatementListAllModel(
      WageStatementListAllModule instance, WageStatementListAllModel model) {
    // Returns the caller's model through the module, with no null check.
    return instance.provideWageStatementListAllModel(model);
  }
}
