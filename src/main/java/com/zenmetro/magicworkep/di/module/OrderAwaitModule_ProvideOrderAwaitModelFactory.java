/*
 * Supplies OrderAwaitContract.Model to Dagger. Each get() takes an OrderAwaitModel from
 * modelProvider and returns it through the module's provideOrderAwaitModel, which passes it back
 * unchanged.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.OrderAwaitContract;
import com.zenmetro.magicworkep.mvp.model.OrderAwaitModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderAwaitModule_ProvideOrderAwaitModelFactory implements Factory<OrderAwaitContract.Model> {
  private final OrderAwaitModule module;

  /**
   * Asked for a model on every get(), since this factory caches nothing itself.
   */
  private final Provider<OrderAwaitModel> modelProvider;

  public OrderAwaitModule_ProvideOrderAwaitModelFactory(
      OrderAwaitModule module,
      Provider<OrderAwaitModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public OrderAwaitContract.Model get() {
    // Throws a NullPointerException with the message below if the module returns null.
    return Preconditions.checkNotNull(
        module.provideOrderAwaitModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Takes the module and the model provider that get() later combines.
   */
  public static Factory<OrderAwaitContract.Model> create(
      OrderAwaitModule module,
      Provider<OrderAwaitModel> modelProvider) {
    return new OrderAwaitModule_ProvideOrderAwaitModelFactory(module, modelProvider);
  }

  /** Proxies {@link OrderAwaitModule#provideOrderAwaitModel(OrderAwaitModel)}. */
  public static OrderAwaitContract.Model proxyProvideOrderAwaitModel(
      OrderAwaitModule instance,
      OrderAwaitModel model) {
    // Calls the module directly, skipping the null check.
    return instance.provideOrderAwaitModel(model);
  }
}
