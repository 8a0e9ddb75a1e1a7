/*
 * Supplies UserInfoContract.Model. It takes a UserInfoModel from modelProvider, passes it to
 * UserInfoModule.provideUserInfoModel, then rejects a null result.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.UserInfoContract;
import com.zenmetro.magicworkep.mvp.model.UserInfoModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserInfoModule_ProvideUserInfoModelFactory
    implements Factory<UserInfoContract.Model> {
  private final UserInfoModule module;

  private final Provider<UserInfoModel> modelProvider;

  public UserInfoModule_ProvideUserInfoModelFactory(
      UserInfoModule module, Provider<UserInfoModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public UserInfoContract.Model get() {
    // The provider is queried on every call, before the module method runs; if the module returns
    // null, a NullPointerException with this message is thrown.
    return Preconditions.checkNotNull(
        module.provideUserInfoModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserInfoContract.Model> create(
      UserInfoModule module, Provider<UserInfoModel> modelProvider) {
    return new UserInfoModule_ProvideUserInfoModelFactory(module, modelProvider);
  }

  /** Proxies of {@link UserInfoModule#provideUserInfoModel(UserInfoModel)}. */
  public static UserInfoContract.Model proxyProvideUserInfoModel(
      UserInfoModule instance, UserInfoModel model) {
    // Calls the module with the given model and returns its result without the null check.
    return instance.provideUserInfoModel(model);
  }
}
