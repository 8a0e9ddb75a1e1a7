/*
 * Dagger factory for the View binding of WageStatementListForWorkerModule. get() returns the View
 * held by the module, and create and the static proxy reach the same provider method. Only the
 * module reference is kept, so every call reads the View from the module.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.WageStatementListForWorkerContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WageStatementListForWorkerModule_ProvideWageStatementListForWorkerViewFactory implements Factory<WageStatementListForWorkerContract.View> {
  private final WageStatementListForWorkerModule module;

  public WageStatementListForWorkerModule_ProvideWageStatementListForWorkerViewFactory(
      WageStatementListForWorkerModule module) {
    this.module = module;
  }

  @Override
  public WageStatementListForWorkerContract.View get() {
    // If the module was built with a null View, this throws a NullPointerException carrying the
    // message.
    return Preconditions.checkNotNull(module.provideWageStatementListForWorkerView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WageStatementListForWorkerContract.View> create(
      WageStatementListForWorkerModule module) {
    return new WageStatementListForWorkerModule_ProvideWageStatementListForWorkerViewFactory(module);
  }

  /** Proxies {@link WageStatementListForWorkerModule#provideWageStatementListForWorkerView()}. */
  public static WageStatementListForWorkerContract.View proxyProvideWageStatementListForWorkerView(
      WageStatementListForWorkerModule instance) {
    return instance.provideWageStatementListForWorkerView();
  }
}
