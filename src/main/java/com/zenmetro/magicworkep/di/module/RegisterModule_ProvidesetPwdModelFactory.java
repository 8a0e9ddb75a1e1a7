/*
 * Supplies a RegisterContract.Model by pulling a RegisterModel from its provider and handing it to
 * RegisterModule.providesetPwdModel, and rejects a null result. The static create method builds
 * the factory, while the static proxy calls the module method directly without the null check.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.RegisterContract;
import com.zenmetro.magicworkep.mvp.model.RegisterModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegisterModule_ProvidesetPwdModelFactory implements Factory<RegisterContract.Model> {
  private final RegisterModule module;

  private final Provider<RegisterModel> modelProvider;

  public RegisterModule_ProvidesetPwdModelFactory(
      RegisterModule module, Provider<RegisterModel> modelProvider) {  
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public RegisterContract.Model get() {  
    // The provider is asked first on every call, so whatever RegisterModel it yields goes to the
    // module. A null from the module throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.providesetPwdModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RegisterContract.Model> create(
      RegisterModule module, Provider<RegisterModel> modelProvider) {  
    return new RegisterModule_ProvidesetPwdModelFactory(module, modelProvider);
  }

  /** Proxies {@link RegisterModule#providesetPwdModel(RegisterModel)}. */
  public static RegisterContract.Model proxyProvidesetPwdModel(
      RegisterModule instance, RegisterModel model) {
    return instance.providesetPwdModel(model);
  }
}
