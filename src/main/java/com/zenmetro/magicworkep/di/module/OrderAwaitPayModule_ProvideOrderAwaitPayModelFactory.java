/*
 * Supplies OrderAwaitPayContract.Model to Dagger. get() takes an OrderAwaitPayModel from
 * modelProvider and passes it through the module's provideOrderAwaitPayModel, which returns it as
 * is. create builds the factory from a module and the model provider.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.OrderAwaitPayContract;
import com.zenmetro.magicworkep.mvp.model.OrderAwaitPayModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderAwaitPayModule_ProvideOrderAwaitPayModelFactory implements Factory<OrderAwaitPayContract.Model> {
  private final OrderAwaitPayModule module;

  /**
   * Consulted on each get(); any sharing of the model comes from this provider, not from this
   * factory.
   */
  private final Provider<OrderAwaitPayModel> modelProvider;

  public OrderAwaitPayModule_ProvideOrderAwaitPayModelFactory(
      OrderAwaitPayModule module,
      Provider<OrderAwaitPayModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public OrderAwaitPayContract.Model get() {
    // A null from the module throws a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideOrderAwaitPayModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderAwaitPayContract.Model> create(
      OrderAwaitPayModule module,
      Provider<OrderAwaitPayModel> modelProvider) {
    return new OrderAwaitPayModule_ProvideOrderAwaitPayModelFactory(module, modelProvider);
  }

  /** Proxies {@link OrderAwaitPayModule#provideOrderAwaitPayModel(OrderAwaitPayModel)}. */
  public static OrderAwaitPayContract.Model proxyProvideOrderAwaitPayModel(
      OrderAwaitPayModule instance,
      OrderAwaitPayModel model) {
    // Calls the module directly, without the null check.
    return instance.provideOrderAwaitPayModel(model);
  }
}
