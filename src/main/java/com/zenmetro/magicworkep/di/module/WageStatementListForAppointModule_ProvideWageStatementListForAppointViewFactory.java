/*
 * Dagger factory for the View binding of WageStatementListForAppointModule. get() returns the View
 * the module was constructed with, and create and the static proxy reach the same module method.
 * It holds only the module reference and no View of its own, so it reads the View from the module
 * on every call.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.WageStatementListForAppointContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WageStatementListForAppointModule_ProvideWageStatementListForAppointViewFactory implements Factory<WageStatementListForAppointContract.View> {
  private final WageStatementListForAppointModule module;

  public WageStatementListForAppointModule_ProvideWageStatementListForAppointViewFactory(
      WageStatementListForAppointModule module) {
    this.module = module;
  }

  @Override
  public WageStatementListForAppointContract.View get() {
    // A null View given to the module constructor shows up here as a NullPointerException with
    // this message.
    return Preconditions.checkNotNull(module.provideWageStatementListForAppointView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WageStatementListForAppointContract.View> create(
      WageStatementListForAppointModule module) {
    return new WageStatementListForAppointModule_ProvideWageStatementListForAppointViewFactory(module);
  }

  /** Proxies {@link WageStatementListForAppointModule#provideWageStatementListForAppointView()}. */
  public static WageStatementListForAppointContract.View proxyProvideWageStatementListForAppointView(
      WageStatementListForAppointModule instance) {
    return instance.provideWageStatementListForAppointView();
  }
}
