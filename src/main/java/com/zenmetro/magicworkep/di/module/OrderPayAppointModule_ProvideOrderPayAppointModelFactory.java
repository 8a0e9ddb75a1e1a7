/*
 * Supplies the OrderPayAppointContract.Model binding. Each get() asks modelProvider for an
 * OrderPayAppointModel, passes it through module.provideOrderPayAppointModel and rejects a null
 * result. create() builds an instance for a component to hold. The static proxy calls the module
 * method directly, without the null check.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.OrderPayAppointContract;
import com.zenmetro.magicworkep.mvp.model.OrderPayAppointModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderPayAppointModule_ProvideOrderPayAppointModelFactory implements Factory<OrderPayAppointContract.Model> {
  /**
   * Module whose provide method maps the concrete model to the contract type; it is fixed for the
   * life of this factory.
   */
  private final OrderPayAppointModule module;

  /**
   * Source of the concrete model. It is called once per get() and nothing is stored, so any reuse
   * of one model depends on how this provider is wrapped.
   */
  private final Provider<OrderPayAppointModel> modelProvider;

  public OrderPayAppointModule_ProvideOrderPayAppointModelFactory(
      OrderPayAppointModule module, Provider<OrderPayAppointModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public OrderPayAppointContract.Model get() {
    // Preconditions.checkNotNull throws NullPointerException with this message if the module
    // returns null, so callers of get() never receive a null Model.
    return Preconditions.checkNotNull(
        module.provideOrderPayAppointModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderPayAppointContract.Model> create(
      OrderPayAppointModule module, Provider<OrderPayAppointModel> modelProvider) {
    return new OrderPayAppointModule_ProvideOrderPayAppointModelFactory(module, modelProvider);
  }

  /** Proxies {@link OrderPayAppointModule#provideOrderPayAppointModel(OrderPayAppointModel)}. */
  public static OrderPayAppointContract.Model proxyProvideOrderPayAppointModel(
      OrderPayAppointModule instance, OrderPayAppointModel model) {
    return instance.provideOrderPayAppointModel(model);
  }
}
