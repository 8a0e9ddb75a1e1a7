/*
 * Supplies PayCommonDetailContract.Model for injection. It draws a PayCommonDetailModel from the
 * injected provider and passes it through PayCommonDetailModule.providePayCommonDetailModel, which
 * returns the same object as the contract type. Because the provider is consulted on each get(),
 * repeated calls share a model only if that provider is scoped.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.PayCommonDetailContract;
import com.zenmetro.magicworkep.mvp.model.PayCommonDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PayCommonDetailModule_ProvidePayCommonDetailModelFactory implements Factory<PayCommonDetailContract.Model>
{
  private final PayCommonDetailModule module;
  
  private final Provider<PayCommonDetailModel> modelProvider;
  
  public PayCommonDetailModule_ProvidePayCommonDetailModelFactory(PayCommonDetailModule module, Provider<PayCommonDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PayCommonDetailContract.Model get() {
    // The provider is read first, then the module method runs; a null result makes checkNotNull
    // throw a NullPointerException with this message.
    return Preconditions.checkNotNull(
        this.module.providePayCommonDetailModel(this.modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  
  public static Factory<PayCommonDetailContract.Model> create(PayCommonDetailModule module, Provider<PayCommonDetailModel> modelProvider) {
    return new PayCommonDetailModule_ProvidePayCommonDetailModelFactory(module, modelProvider);
  }

  
  /**
   * Static path into the module method for a caller that already holds a model; no null check is
   * done.
   */
  public static PayCommonDetailContract.Model proxyProvidePayCommonDetailModel(PayCommonDetailModule instance, PayCommonDetailModel model) {
    return instance.providePayCommonDetailModel(model);
  }
}
