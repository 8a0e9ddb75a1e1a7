/*
 * Supplies UserInfoSetContract.Model. It fetches a UserInfoSetModel from modelProvider and passes
 * it through UserInfoSetModule.provideUserInfoSetModel, which returns it unchanged.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.UserInfoSetContract;
import com.zenmetro.magicworkep.mvp.model.UserInfoSetModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserInfoSetModule_ProvideUserInfoSetModelFactory
    implements Factory<UserInfoSetContract.Model> {
  private final UserInfoSetModule module;

  private final Provider<UserInfoSetModel> modelProvider;

  public UserInfoSetModule_ProvideUserInfoSetModelFactory(
      UserInfoSetModule module, Provider<UserInfoSetModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public UserInfoSetContract.Model get() {
    // modelProvider.get() runs on every call, ahead of the module method; since the module returns
    // its argument, a null from the provider surfaces as a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideUserInfoSetModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserInfoSetContract.Model> create(
      UserInfoSetModule module, Provider<UserInfoSetModel> modelProvider) {
    return new UserInfoSetModule_ProvideUserInfoSetModelFactory(module, modelProvider);
  }

  /** Proxies of {@link UserInfoSetModule#provideUserInfoSetModel(UserInfoSetModel)}. */
  public static UserInfoSetContract.Model proxyProvideUserInfoSetModel(
      UserInfoSetModule instance, UserInfoSetModel model) {
    // Passes the given model through without checking for null.
    return instance.provideUserInfoSetModel(model);
  }
}
