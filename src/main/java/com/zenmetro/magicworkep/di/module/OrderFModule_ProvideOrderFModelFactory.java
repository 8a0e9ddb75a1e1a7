/*
 * Supplies OrderFContract.Model: get() takes an OrderFModel from modelProvider, passes it to the
 * module's provideOrderFModel and null-checks the result. create() builds the factory from a
 * module and a provider, and the static proxy calls the module with a model already in hand.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.OrderFContract;
import com.zenmetro.magicworkep.mvp.model.OrderFModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderFModule_ProvideOrderFModelFactory implements Factory<OrderFContract.Model> {
  private final OrderFModule module;

  private final Provider<OrderFModel> modelProvider;

  public OrderFModule_ProvideOrderFModelFactory(OrderFModule module, Provider<OrderFModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public OrderFContract.Model get() {
    // The module returns its argument, so this check fails only when modelProvider yields null.
    return Preconditions.checkNotNull(module.provideOrderFModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderFContract.Model> create(OrderFModule module, Provider<OrderFModel> modelProvider) {
    return new OrderFModule_ProvideOrderFModelFactory(module, modelProvider);
  }

  public static OrderFContract.Model proxyProvideOrderFModel(OrderFModule instance, OrderFModel model) {
    return instance.provideOrderFModel(model);
  }
}
