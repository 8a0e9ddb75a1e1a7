/*
 * Exposes PayMentionModule's View binding as a Dagger Factory. get() returns the view held by the
 * module and throws NullPointerException if that view is null. The static proxy returns the view
 * unchecked.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.PayMentionContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PayMentionModule_ProvideSettingViewFactory implements Factory<PayMentionContract.View> {
  private final PayMentionModule module;

  public PayMentionModule_ProvideSettingViewFactory(PayMentionModule module) {  
    this.module = module;
  }

  @Override
  public PayMentionContract.View get() {  
    return Preconditions.checkNotNull(
        module.provideSettingView(), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static Factory<PayMentionContract.View> create(PayMentionModule module) {  
    return new PayMentionModule_ProvideSettingViewFactory(module);
  }

  /** Proxies {@link PayMentionModule#provideSettingView()}. */
  public static PayMentionContract.View proxyProvideSettingView(PayMentionModule instance) {  
    return instance.provideSettingView();
  }
}
