/*
 * Wraps BusinessChangeModule.provideSettingView as a Factory<BusinessChangeContract.View>.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.BusinessChangeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BusinessChangeModule_ProvideSettingViewFactory
    implements Factory<BusinessChangeContract.View> {
  private final BusinessChangeModule module;

  public BusinessChangeModule_ProvideSettingViewFactory(BusinessChangeModule module) {
    this.module = module;
  }

  @Override
  public BusinessChangeContract.View get() {
    // Each call re-invokes the module, which returns its stored view, so the same instance comes
    // back every time. A null stored view makes every call throw NullPointerException.
    return Preconditions.checkNotNull(
        module.provideSettingView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BusinessChangeContract.View> create(BusinessChangeModule module) {
    return new BusinessChangeModule_ProvideSettingViewFactory(module);
  }

  /** Proxies {@link BusinessChangeModule#provideSettingView()}. */
  public static BusinessChangeContract.View proxyProvideSettingView(BusinessChangeModule instance) {
    // Makes the same module call as get(), minus the null check.
    return instance.provideSettingView();
  }
}
