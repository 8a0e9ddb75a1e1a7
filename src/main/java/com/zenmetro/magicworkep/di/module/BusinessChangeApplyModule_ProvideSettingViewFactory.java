/*
 * Exposes BusinessChangeApplyModule.provideSettingView as a
 * Factory<BusinessChangeApplyContract.View> and holds just the module.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.BusinessChangeApplyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BusinessChangeApplyModule_ProvideSettingViewFactory
    implements Factory<BusinessChangeApplyContract.View> {
  private final BusinessChangeApplyModule module;

  public BusinessChangeApplyModule_ProvideSettingViewFactory(BusinessChangeApplyModule module) {
    this.module = module;
  }

  @Override
  public BusinessChangeApplyContract.View get() {
    // The module returns its stored view. Every call therefore succeeds with the same instance,
    // or, if that view is null, every call throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideSettingView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BusinessChangeApplyContract.View> create(BusinessChangeApplyModule module) {
    return new BusinessChangeApplyModule_ProvideSettingViewFactory(module);
  }

  /** Proxies {@link BusinessChangeApplyModule#provideSettingView()}. */
  public static BusinessChangeApplyContract.View proxyProvideSettingView(BusinessChangeApplyModule instance) {
    // Returns the module's view directly, so a null view passes through here.
    return instance.provideSettingView();
  }
}
