/*
 * Returns the PayCompeletedContract.View held by a PayCompeletedModule through provideSettingView
 * on each get(). It takes no other dependency.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.PayCompeletedContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PayCompeletedModule_ProvideSettingViewFactory implements Factory<PayCompeletedContract.View>
{
  private final PayCompeletedModule module;
  
  public PayCompeletedModule_ProvideSettingViewFactory(PayCompeletedModule module) {
    this.module = module;
  }

  @Override
  public PayCompeletedContract.View get() {
    // If the module's view is null, this throws a NullPointerException instead of injecting null.
    return Preconditions.checkNotNull(
        this.module.provideSettingView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  
  public static Factory<PayCompeletedContract.View> create(PayCompeletedModule module) {
    return new PayCompeletedModule_ProvideSettingViewFactory(module);
  }

  
  /**
   * Same module call as get(), without the null check.
   */
  public static PayCompeletedContract.View proxyProvideSettingView(PayCompeletedModule instance) {
    return instance.provideSettingView();
  }
}
