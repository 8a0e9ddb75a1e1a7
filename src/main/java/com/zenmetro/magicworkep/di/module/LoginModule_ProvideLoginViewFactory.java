/*
 * Dagger Factory that obtains the LoginContract.View from a LoginModule each time get() is called.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.LoginContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginModule_ProvideLoginViewFactory implements Factory<LoginContract.View> {
  private final LoginModule module;

  public LoginModule_ProvideLoginViewFactory(LoginModule module) {
    this.module = module;
  }

  @Override
  public LoginContract.View get() {
    // No value is kept between calls; a null view from the module throws NullPointerException with
    // this message.
    return Preconditions.checkNotNull(module.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoginContract.View> create(LoginModule module) {
    return new LoginModule_ProvideLoginViewFactory(module);
  }

  /** Proxies {@link LoginModule#provideLoginView()}. */
  public static LoginContract.View proxyProvideLoginView(LoginModule instance) {
    // Unlike get(), this returns the module's view with no null check.
    return instance.provideLoginView();
  }
}
