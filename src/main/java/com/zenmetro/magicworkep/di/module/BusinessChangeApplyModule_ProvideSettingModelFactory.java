/*
 * Adapts BusinessChangeApplyModule.provideSettingModel into a
 * Factory<BusinessChangeApplyContract.Model>. On each get(), the stored provider yields a
 * BusinessChangeApplyModel and the module returns it typed as the contract.
 * Preconditions.checkNotNull then throws NullPointerException if that result is null. create() and
 * the constructor produce the same factory, and building it calls neither the module nor the
 * provider.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.BusinessChangeApplyContract;
import com.zenmetro.magicworkep.mvp.model.BusinessChangeApplyModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BusinessChangeApplyModule_ProvideSettingModelFactory
    implements Factory<BusinessChangeApplyContract.Model> {
  private final BusinessChangeApplyModule module;

  /**
   * Queried once per get(); whether repeated calls share a model depends on this provider, not on
   * the factory.
   */
  private final Provider<BusinessChangeApplyModel> modelProvider;

  public BusinessChangeApplyModule_ProvideSettingModelFactory(
      BusinessChangeApplyModule module, Provider<BusinessChangeApplyModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public BusinessChangeApplyContract.Model get() {
    // With the shown module, a null here can only come from the provider, because
    // provideSettingModel returns its argument.
    return Preconditions.checkNotNull(
        module.provideSettingModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BusinessChangeApplyContract.Model> create(
      BusinessChangeApplyModule module, Provider<BusinessChangeApplyModel> modelProvider) {
    return new BusinessChangeApplyModule_ProvideSettingModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link com.zenmetro.magicworkep.di.module.BusinessChangeApplyModule#provideSettingModel(BusinessChangeApplyModel)}.
   */
  public static BusinessChangeApplyContract.Model proxyProvideSettingModel(
      BusinessChangeApplyModule instance, BusinessChangeApplyModel model) {
    // Applies the module method to a model the caller supplies, with no provider and no null
    // check.
    return instance.provideSettingModel(model);
  }
}
