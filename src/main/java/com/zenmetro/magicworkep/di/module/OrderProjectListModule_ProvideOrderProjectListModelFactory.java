/*
 * Supplies the OrderProjectListContract.Model binding. Each get() requests an
 * OrderProjectListModel from modelProvider, passes it to module.provideOrderProjectListModel and
 * null-checks the returned contract object. create() assembles the factory from a module and a
 * provider. proxyProvideOrderProjectListModel calls the module method directly with a given model.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.OrderProjectListContract;
import com.zenmetro.magicworkep.mvp.model.OrderProjectListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderProjectListModule_ProvideOrderProjectListModelFactory implements Factory<OrderProjectListContract.Model> {
  private final OrderProjectListModule module;

  /**
   * Asked for a model on every get(); this factory caches nothing itself.
   */
  private final Provider<OrderProjectListModel> modelProvider;

  public OrderProjectListModule_ProvideOrderProjectListModelFactory(
      OrderProjectListModule module, Provider<OrderProjectListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public OrderProjectListContract.Model get() {
    // If the module returns null, this throws NullPointerException with the message below rather
    // than handing null onward.
    return Preconditions.checkNotNull(
        module.provideOrderProjectListModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderProjectListContract.Model> create(
      OrderProjectListModule module, Provider<OrderProjectListModel> modelProvider) {
    return new OrderProjectListModule_ProvideOrderProjectListModelFactory(module, modelProvider);
  }

  /** Proxies {@link OrderProjectListModule#provideOrderProjectListModel(OrderProjectListModel)}. */
  public static OrderProjectListContract.Model proxyProvideOrderProjectListModel(
      OrderProjectListModule instance, OrderProjectListModel model) {
    return instance.provideOrderProjectListModel(model);
  }
}
