/*
 * Supplies PayCancelListContract.Model for injection. It takes a PayCancelListModel from its
 * provider and passes it to PayCancelListModule.providePayCancelListModel, which returns it
 * unchanged as the contract type. A new provider lookup happens on every get(), so instance
 * sharing depends on the provider's scope.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.PayCancelListContract;
import com.zenmetro.magicworkep.mvp.model.PayCancelListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PayCancelListModule_ProvidePayCancelListModelFactory implements Factory<PayCancelListContract.Model>
{
  private final PayCancelListModule module;
  
  private final Provider<PayCancelListModel> modelProvider;
  
  public PayCancelListModule_ProvidePayCancelListModelFactory(PayCancelListModule module, Provider<PayCancelListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PayCancelListContract.Model get() {
    // The provider is queried before the module call; a null module result throws a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        this.module.providePayCancelListModel(this.modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  
  public static Factory<PayCancelListContract.Model> create(PayCancelListModule module, Provider<PayCancelListModel> modelProvider) {
    return new PayCancelListModule_ProvidePayCancelListModelFactory(module, modelProvider);
  }

  
  /**
   * Static bypass that calls the module with a given model and applies no null check.
   */
  public static PayCancelListContract.Model proxyProvidePayCancelListModel(PayCancelListModule instance, PayCancelListModel model) {
    return instance.providePayCancelListModel(model);
  }
}
