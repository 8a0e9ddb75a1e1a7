/*
 * Supplies the UserInfoContract.View that UserInfoModule.provideUserInfoView returns, and refuses
 * null.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.UserInfoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserInfoModule_ProvideUserInfoViewFactory implements Factory<UserInfoContract.View> {
  private final UserInfoModule module;

  public UserInfoModule_ProvideUserInfoViewFactory(UserInfoModule module) {
    this.module = module;
  }

  @Override
  public UserInfoContract.View get() {
    // A null from provideUserInfoView throws a NullPointerException carrying this message instead
    // of being returned.
    return Preconditions.checkNotNull(
        module.provideUserInfoView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserInfoContract.View> create(UserInfoModule module) {
    return new UserInfoModule_ProvideUserInfoViewFactory(module);
  }

  /** Proxies of {@link UserInfoModule#provideUserInfoView()}. */
  public static UserInfoContract.View proxyProvideUserInfoView(UserInfoModule instance) {
    // Calls the module directly; its result, null included, is returned as is.
    return instance.provideUserInfoView();
  }
}
