/*
 * Supplies OrderRecordsContract.Model. Each get() asks modelProvider for an OrderRecordsModel,
 * hands it to module.provideOrderRecordsModel and checks the result is not null. create() builds
 * the factory for a component. proxyProvideOrderRecordsModel calls the module method directly,
 * without the check.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.OrderRecordsContract;
import com.zenmetro.magicworkep.mvp.model.OrderRecordsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderRecordsModule_ProvideOrderRecordsModelFactory implements Factory<OrderRecordsContract.Model> {
  private final OrderRecordsModule module;

  /**
   * Called on every get(); this factory stores neither the concrete model nor the result.
   */
  private final Provider<OrderRecordsModel> modelProvider;

  public OrderRecordsModule_ProvideOrderRecordsModelFactory(
      OrderRecordsModule module, Provider<OrderRecordsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public OrderRecordsContract.Model get() {
    // Converts a null return into a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideOrderRecordsModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderRecordsContract.Model> create(
      OrderRecordsModule module, Provider<OrderRecordsModel> modelProvider) {
    return new OrderRecordsModule_ProvideOrderRecordsModelFactory(module, modelProvider);
  }

  /** Proxies {@link OrderRecordsModule#provideOrderRecordsModel(OrderRecordsModel)}. */
  public static OrderRecordsContract.Model proxyProvideOrderRecordsModel(
      OrderRecordsModule instance, OrderRecordsModel model) {
    return instance.provideOrderRecordsModel(model);
  }
}
