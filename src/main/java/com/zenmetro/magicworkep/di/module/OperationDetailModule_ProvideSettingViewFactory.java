/*
 * Exposes the OperationDetailContract.View held by OperationDetailModule to a Dagger component.
 * get() returns the stored view and throws if it is null. create wraps a module, and the static
 * proxy reads the view without that check.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.OperationDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OperationDetailModule_ProvideSettingViewFactory implements Factory<OperationDetailContract.View> {
  private final OperationDetailModule module;

  public OperationDetailModule_ProvideSettingViewFactory(OperationDetailModule module) {
    this.module = module;
  }

  @Override
  public OperationDetailContract.View get() {
    // A module constructed with a null view fails here with a NullPointerException instead of
    // handing null to dependents.
    return Preconditions.checkNotNull(module.provideSettingView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OperationDetailContract.View> create(OperationDetailModule module) {
    return new OperationDetailModule_ProvideSettingViewFactory(module);
  }

  public static OperationDetailContract.View proxyProvideSettingView(OperationDetailModule instance) {
    return instance.provideSettingView();
  }
}
