/*
 * Provides OrderProjectEditContract.Model to the dependency graph. get() obtains an
 * OrderProjectEditModel from modelProvider, then routes it through
 * module.provideOrderProjectEditModel, which returns it unchanged, and guards against null.
 * create() wraps a module and a provider into a new factory. proxyProvideOrderProjectEditModel
 * calls the module method with a caller-supplied model and no null check.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.OrderProjectEditContract;
import com.zenmetro.magicworkep.mvp.model.OrderProjectEditModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderProjectEditModule_ProvideOrderProjectEditModelFactory implements Factory<OrderProjectEditContract.Model> {
  private final OrderProjectEditModule module;

  /**
   * Consulted once per get(); the factory stores no result, so repeated calls yield whatever this
   * provider yields.
   */
  private final Provider<OrderProjectEditModel> modelProvider;

  public OrderProjectEditModule_ProvideOrderProjectEditModelFactory(
      OrderProjectEditModule module, Provider<OrderProjectEditModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public OrderProjectEditContract.Model get() {
    // Turns a null Model from the module into a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideOrderProjectEditModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderProjectEditContract.Model> create(
      OrderProjectEditModule module, Provider<OrderProjectEditModel> modelProvider) {
    return new OrderProjectEditModule_ProvideOrderProjectEditModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link OrderProjectEditModule#provideOrderProjectEditModel(OrderProjectEditModel)}.
   */
  public static OrderProjectEditContract.Model proxyProvideOrderProjectEditModel(
      OrderProjectEditModule instance, OrderProjectEditModel model) {
    return instance.provideOrderProjectEditModel(model);
  }
}
