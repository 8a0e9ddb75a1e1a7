/*
 * Supplies OrderContract.Model: get() takes an OrderModel from modelProvider, passes it through
 * the module's provideOrderModel and null-checks the result. create() builds a factory from a
 * module and a provider, and the static proxy calls the module with a model the caller already
 * has.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.OrderContract;
import com.zenmetro.magicworkep.mvp.model.OrderModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderModule_ProvideOrderModelFactory implements Factory<OrderContract.Model> {
  private final OrderModule module;

  private final Provider<OrderModel> modelProvider;

  public OrderModule_ProvideOrderModelFactory(OrderModule module, Provider<OrderModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public OrderContract.Model get() {
    // The model provider runs before the module method on every call.
    return Preconditions.checkNotNull(module.provideOrderModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderContract.Model> create(OrderModule module, Provider<OrderModel> modelProvider) {
    return new OrderModule_ProvideOrderModelFactory(module, modelProvider);
  }

  public static OrderContract.Model proxyProvideOrderModel(OrderModule instance, OrderModel model) {
    return instance.provideOrderModel(model);
  }
}
