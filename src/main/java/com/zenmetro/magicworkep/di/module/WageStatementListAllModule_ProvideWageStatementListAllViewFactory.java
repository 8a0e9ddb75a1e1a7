/*
 * Supplies the WageStatementListAllContract.View that a WageStatementListAllModule received at
 * construction, and refuses null.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.WageStatementListAllContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WageStatementListAllModule_ProvideWageStatementListAllViewFactory
    implements Factory<WageStatementListAllContract.View> {
  private final WageStatementListAllModule module;

  public WageStatementListAllModule_ProvideWageStatementListAllViewFactory(
      WageStatementListAllModule module) {
    this.module = module;
  }

  @Override
  public WageStatementListAllContract.View get() {
    // provideWageStatementListAllView returns the stored view, so a module built with null throws
    // a NullPointerException with this message instead of returning null.
    return Preconditions.checkNotNull(
        module.provideWageStatementListAllView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WageStatementListAllContract.View> create(
      WageStatementListAllModule module) {
    // No module method runs here; the view is read only when get() is called.
    return new WageStatementListAllModule_ProvideWageStatementListAllViewFactory(module);
  }

  /** Proxies of {@link WageStatementListAllModule#provideWageStatementListAllView()}. */
  public static WageStatementListAllContract.View proxyProvideWageStatementListAllView(
      WageStatementListAllModule instance) {
    // Returns the stored view without the null check, so null passes through.
    return instance.provideWageStatementListAllView();
  }
}
