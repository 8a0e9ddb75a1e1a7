/*
 * Supplies OrderPayDetailsContract.Model. Each get() pulls an OrderPayDetailsModel from
 * modelProvider, hands it to module.provideOrderPayDetailsModel and checks that the result is not
 * null. create() is the entry point a component uses to build this factory.
 * proxyProvideOrderPayDetailsModel invokes the module method directly and skips the check.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.OrderPayDetailsContract;
import com.zenmetro.magicworkep.mvp.model.OrderPayDetailsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderPayDetailsModule_ProvideOrderPayDetailsModelFactory implements Factory<OrderPayDetailsContract.Model> {
  private final OrderPayDetailsModule module;

  /**
   * Injected provider for the concrete model. This factory calls it on every get() and keeps no
   * copy, so any caching belongs to the provider.
   */
  private final Provider<OrderPayDetailsModel> modelProvider;

  public OrderPayDetailsModule_ProvideOrderPayDetailsModelFactory(
      OrderPayDetailsModule module, Provider<OrderPayDetailsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public OrderPayDetailsContract.Model get() {
    // A null from the module becomes a NullPointerException carrying this message, instead of a
    // null Model reaching the presenter.
    return Preconditions.checkNotNull(
        module.provideOrderPayDetailsModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderPayDetailsContract.Model> create(
      OrderPayDetailsModule module, Provider<OrderPayDetailsModel> modelProvider) {
    return new OrderPayDetailsModule_ProvideOrderPayDetailsModelFactory(module, modelProvider);
  }

  /** Proxies {@link OrderPayDetailsModule#provideOrderPayDetailsModel(OrderPayDetailsModel)}. */
  public static OrderPayDetailsContract.Model proxyProvideOrderPayDetailsModel(
      OrderPayDetailsModule instance, OrderPayDetailsModel model) {
    return instance.provideOrderPayDetailsModel(model);
  }
}
