/*
 * Supplies the order detail contract model: get() takes a concrete OrderDetailModel from
 * modelProvider and passes it through provideOrderDetailModel, which returns it unchanged as the
 * interface type. The result is null-checked, create() builds the factory, and the static proxy
 * skips the provider.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.OrderDetailContract;
import com.zenmetro.magicworkep.mvp.model.OrderDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderDetailModule_ProvideOrderDetailModelFactory implements Factory<OrderDetailContract.Model> {
  private final OrderDetailModule module;

  private final Provider<OrderDetailModel> modelProvider;

  public OrderDetailModule_ProvideOrderDetailModelFactory(OrderDetailModule module, Provider<OrderDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public OrderDetailContract.Model get() {
    // The provider runs before the module method, so a failure while building OrderDetailModel
    // shows up here before the module is called.
    return Preconditions.checkNotNull(module.provideOrderDetailModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderDetailContract.Model> create(OrderDetailModule module, Provider<OrderDetailModel> modelProvider) {
    return new OrderDetailModule_ProvideOrderDetailModelFactory(module, modelProvider);
  }

  public static OrderDetailContract.Model proxyProvideOrderDetailModel(OrderDetailModule instance, OrderDetailModel model) {
    return instance.provideOrderDetailModel(model);
  }
}
