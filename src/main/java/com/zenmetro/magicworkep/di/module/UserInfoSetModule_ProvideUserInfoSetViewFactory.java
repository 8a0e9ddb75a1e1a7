/*
 * Supplies the UserInfoSetContract.View that a UserInfoSetModule received at construction, and
 * refuses null.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.UserInfoSetContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserInfoSetModule_ProvideUserInfoSetViewFactory
    implements Factory<UserInfoSetContract.View> {
  private final UserInfoSetModule module;

  public UserInfoSetModule_ProvideUserInfoSetViewFactory(UserInfoSetModule module) {
    this.module = module;
  }

  @Override
  public UserInfoSetContract.View get() {
    // provideUserInfoSetView returns the stored view, so a module built with null throws a
    // NullPointerException with this message here.
    return Preconditions.checkNotNull(
        module.provideUserInfoSetView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserInfoSetContract.View> create(UserInfoSetModule module) {
    return new UserInfoSetModule_ProvideUserInfoSetViewFactory(module);
  }

  /** Proxies of {@link UserInfoSetModule#provideUserInfoSetView()}. */
  public static UserInfoSetContract.View proxyProvideUserInfoSetView(UserInfoSetModule instance) {
    // Returns the same stored view, without the check.
    return instance.provideUserInfoSetView();
  }
}
