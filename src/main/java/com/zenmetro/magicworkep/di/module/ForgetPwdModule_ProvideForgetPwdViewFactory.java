/*
 * Supplies ForgetPwdContract.View by returning the view that ForgetPwdModule holds from its
 * constructor. The view is read on each get() and rejected if it is null.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.ForgetPwdContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ForgetPwdModule_ProvideForgetPwdViewFactory implements Factory<ForgetPwdContract.View> {
  private final ForgetPwdModule module;

  public ForgetPwdModule_ProvideForgetPwdViewFactory(ForgetPwdModule module) {
    this.module = module;
  }

  @Override
  public ForgetPwdContract.View get() {
    // A null view produces a NullPointerException carrying this message rather than a null
    // injection.
    return Preconditions.checkNotNull(module.provideForgetPwdView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ForgetPwdContract.View> create(ForgetPwdModule module) {
    return new ForgetPwdModule_ProvideForgetPwdViewFactory(module);
  }

  /**
   * Proxies {@link ForgetPwdModule#provideForgetPwdView()}.
   */
  public static ForgetPwdContract.View proxyProvideForgetPwdView(ForgetPwdModule instance) {
    return instance.provideForgetPwdView();
  }
}
