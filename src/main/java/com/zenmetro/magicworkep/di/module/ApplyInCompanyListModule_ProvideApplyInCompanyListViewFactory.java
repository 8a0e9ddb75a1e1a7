/*
 * Exposes the View stored in an ApplyInCompanyListModule as a Dagger Factory. get() reads it
 * through provideApplyInCompanyListView and throws NullPointerException if the module holds null,
 * while create builds a factory and the proxy reads the view with no check.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.ApplyInCompanyListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplyInCompanyListModule_ProvideApplyInCompanyListViewFactory implements Factory<ApplyInCompanyListContract.View> {
  private final ApplyInCompanyListModule module;

  public ApplyInCompanyListModule_ProvideApplyInCompanyListViewFactory(ApplyInCompanyListModule module) {
    this.module = module;
  }

  @Override
  public ApplyInCompanyListContract.View get() {
    // Each call asks the module again; nothing is cached here, so every get() returns whatever the
    // module's field holds at that moment.
    return Preconditions.checkNotNull(
        module.provideApplyInCompanyListView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ApplyInCompanyListContract.View> create(
      ApplyInCompanyListModule module) {
    return new ApplyInCompanyListModule_ProvideApplyInCompanyListViewFactory(module);
  }

  /** Proxies {@link ApplyInCompanyListModule#provideApplyInCompanyListView()}. */
  public static ApplyInCompanyListContract.View proxyProvideApplyInCompanyListView(
      ApplyInCompanyListModule instance) {
    return instance.provideApplyInCompanyListView();
  }
}
