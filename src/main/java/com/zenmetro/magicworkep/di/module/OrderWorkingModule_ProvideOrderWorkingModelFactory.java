/*
 * Supplies OrderWorkingContract.Model when Dagger asks for it. It pulls an OrderWorkingModel from
 * the injected provider and passes it through OrderWorkingModule.provideOrderWorkingModel. Each
 * get() asks the provider again, so whether callers share one model depends on how that provider
 * and this factory are scoped.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.OrderWorkingContract;
import com.zenmetro.magicworkep.mvp.model.OrderWorkingModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderWorkingModule_ProvideOrderWorkingModelFactory implements Factory<OrderWorkingContract.Model>
{
  private final OrderWorkingModule module;
  
  private final Provider<OrderWorkingModel> modelProvider;
  
  public OrderWorkingModule_ProvideOrderWorkingModelFactory(OrderWorkingModule module, Provider<OrderWorkingModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public OrderWorkingContract.Model get() {
    // The module result goes through checkNotNull, so a null return throws a NullPointerException
    // with this message instead of injecting null.
    return Preconditions.checkNotNull(
        this.module.provideOrderWorkingModel(this.modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  
  public static Factory<OrderWorkingContract.Model> create(OrderWorkingModule module, Provider<OrderWorkingModel> modelProvider) {
    return new OrderWorkingModule_ProvideOrderWorkingModelFactory(module, modelProvider);
  }

  
  /**
   * Static path that calls the module method directly with a ready model, without the null check
   * done in get().
   */
  public static OrderWorkingContract.Model proxyProvideOrderWorkingModel(OrderWorkingModule instance, OrderWorkingModel model) {
    return instance.provideOrderWorkingModel(model);
  }
}
