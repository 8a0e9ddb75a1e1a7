/*
 * Supplies ChangePayPwdContract.View to Dagger by calling
 * ChangePayPwdModule.provideChangePayPwdView on each get. The module given at construction is the
 * only state it holds.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.ChangePayPwdContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChangePayPwdModule_ProvideChangePayPwdViewFactory
  implements Factory<ChangePayPwdContract.View> {
  private final ChangePayPwdModule module;

  public ChangePayPwdModule_ProvideChangePayPwdViewFactory(ChangePayPwdModule module) {

    this.module = module;
  }

  @Override
  public ChangePayPwdContract.View get() {
    // If the module returns null, this throws a NullPointerException with the message below. The
    // failure then shows up here, where the binding is resolved, instead of where the view is
    // later used.
    return Preconditions.checkNotNull(
        module.provideChangePayPwdView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChangePayPwdContract.View> create(ChangePayPwdModule module) {
    return new ChangePayPwdModule_ProvideChangePayPwdViewFactory(module);
  }

  /**
   * Calls the module directly and skips the null check that get applies.
   */
  public static ChangePayPwdContract.View proxyProvideChangePayPwdView(ChangePayPwdModule instance) {
    return instance.provideChangePayPwdView();
  }
}
