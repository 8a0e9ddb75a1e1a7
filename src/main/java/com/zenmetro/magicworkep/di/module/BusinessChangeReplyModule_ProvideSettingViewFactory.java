/*
 * Presents BusinessChangeReplyModule.provideSettingView as a
 * Factory<BusinessChangeReplyContract.View> and keeps only the module reference.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.BusinessChangeReplyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BusinessChangeReplyModule_ProvideSettingViewFactory
    implements Factory<BusinessChangeReplyContract.View> {
  private final BusinessChangeReplyModule module;

  public BusinessChangeReplyModule_ProvideSettingViewFactory(BusinessChangeReplyModule module) {
    this.module = module;
  }

  @Override
  public BusinessChangeReplyContract.View get() {
    // The module hands back its stored view, so every call returns the same instance. A module
    // built with null makes each call throw NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideSettingView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BusinessChangeReplyContract.View> create(
      BusinessChangeReplyModule module) {
    return new BusinessChangeReplyModule_ProvideSettingViewFactory(module);
  }

  /** Proxies {@link BusinessChangeReplyModule#provideSettingView()}. */
  public static BusinessChangeReplyContract.View proxyProvideSettingView(
      BusinessChangeReplyModule instance) {
    // Returns the view directly, so unlike get(), a null passes through.
    return instance.provideSettingView();
  }
}
