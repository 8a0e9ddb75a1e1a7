/*
 * Supplies ForgetPwdContract.Model by taking a ForgetPwdModel from its provider and passing it
 * through ForgetPwdModule.provideForgetPwdModel, which returns its argument. create() builds the
 * factory from a module and a model provider. The static proxy skips the provider and takes the
 * model directly.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.ForgetPwdContract;
import com.zenmetro.magicworkep.mvp.model.ForgetPwdModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ForgetPwdModule_ProvideForgetPwdModelFactory implements Factory<ForgetPwdContract.Model> {
  private final ForgetPwdModule module;

  /**
   * This provider is called once for every get(). Whether each call returns the same
   * ForgetPwdModel depends on the provider handed to create().
   */
  private final Provider<ForgetPwdModel> modelProvider;

  public ForgetPwdModule_ProvideForgetPwdModelFactory(ForgetPwdModule module,
      Provider<ForgetPwdModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ForgetPwdContract.Model get() {
    // Because the module returns its argument unchanged, a null here comes from the model
    // provider. It fails with NullPointerException before reaching the caller.
    return Preconditions.checkNotNull(module.provideForgetPwdModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ForgetPwdContract.Model> create(ForgetPwdModule module,
      Provider<ForgetPwdModel> modelProvider) {
    return new ForgetPwdModule_ProvideForgetPwdModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link ForgetPwdModule#provideForgetPwdModel(ForgetPwdModel)}.
   */
  public static ForgetPwdContract.Model proxyProvideForgetPwdModel(ForgetPwdModule instance,
      ForgetPwdModel model) {
    return instance.provideForgetPwdModel(model);
  }
}
