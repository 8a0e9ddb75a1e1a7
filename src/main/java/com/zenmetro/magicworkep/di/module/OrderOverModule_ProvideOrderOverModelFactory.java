/*
 * Supplies OrderOverContract.Model: get() takes an OrderOverModel from modelProvider and passes it
 * through provideOrderOverModel, which returns it unchanged. It throws NullPointerException if the
 * result is null. create() builds the factory, and the static proxy calls the module directly.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.OrderOverContract;
import com.zenmetro.magicworkep.mvp.model.OrderOverModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderOverModule_ProvideOrderOverModelFactory implements Factory<OrderOverContract.Model> {
  private final OrderOverModule module;

  /**
   * Asked once per get(). Whether that yields a new model each time depends on the provider passed
   * to the constructor.
   */
  private final Provider<OrderOverModel> modelProvider;

  public OrderOverModule_ProvideOrderOverModelFactory(OrderOverModule module, Provider<OrderOverModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public OrderOverContract.Model get() {
    return Preconditions.checkNotNull(module.provideOrderOverModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderOverContract.Model> create(OrderOverModule module, Provider<OrderOverModel> modelProvider) {
    return new OrderOverModule_ProvideOrderOverModelFactory(module, modelProvider);
  }

  public static OrderOverContract.Model proxyProvideOrderOverModel(OrderOverModule instance, OrderOverModel model) {
    return instance.provideOrderOverModel(model);
  }
}
