/*
 * Supplies BusinessChangeReplyContract.Model. get() reads a BusinessChangeReplyModel from the
 * stored provider, passes it to the module's provideSettingModel, and null-checks what comes back.
 * The static create() builds the same factory as the constructor. The static proxy applies the
 * module method to a given model without the provider or the check.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.BusinessChangeReplyContract;
import com.zenmetro.magicworkep.mvp.model.BusinessChangeReplyModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BusinessChangeReplyModule_ProvideSettingModelFactory
    implements Factory<BusinessChangeReplyContract.Model> {
  private final BusinessChangeReplyModule module;

  /**
   * Read lazily inside get(), with one provider call per request.
   */
  private final Provider<BusinessChangeReplyModel> modelProvider;

  public BusinessChangeReplyModule_ProvideSettingModelFactory(
      BusinessChangeReplyModule module, Provider<BusinessChangeReplyModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public BusinessChangeReplyContract.Model get() {
    // Because provideSettingModel returns its argument, this throws only when the provider yields
    // null.
    return Preconditions.checkNotNull(
        module.provideSettingModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BusinessChangeReplyContract.Model> create(
      BusinessChangeReplyModule module, Provider<BusinessChangeReplyModel> modelProvider) {
    return new BusinessChangeReplyModule_ProvideSettingModelFactory(module, modelProvider);
  }

  /** Proxies {@link BusinessChangeReplyModule#provideSettingModel(BusinessChangeReplyModel)}. */
  public static BusinessChangeReplyContract.Model proxyProvideSettingModel(
      BusinessChangeReplyModule instance, BusinessChangeReplyModel model) {
    return instance.provideSettingModel(model);
  }
}
