/*
 * Supplies the cancel-detail model on request by taking a concrete OrderCancelDetailModel from
 * modelProvider and passing it through the module's binding method. get() keeps nothing between
 * calls, so each call asks modelProvider again. Static create builds an instance for wiring, and
 * the static proxy calls the binding method directly without the null check.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.OrderCancelDetailContract;
import com.zenmetro.magicworkep.mvp.model.OrderCancelDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderCancelDetailModule_ProvideOrderCancelDetailModelFactory  implements Factory<OrderCancelDetailContract.Model> {
    private final OrderCancelDetailModule module;
    private final Provider<OrderCancelDetailModel> modelProvider;

    public OrderCancelDetailModule_ProvideOrderCancelDetailModelFactory(
            OrderCancelDetailModule module,
            Provider<OrderCancelDetailModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public OrderCancelDetailContract.Model get() {
        // The model is fetched before the module is called, and the module returns it unchanged. A
        // NullPointerException with this message therefore means modelProvider itself returned
        // null.
        return Preconditions.checkNotNull(
                module.provideOrderCancelDetailModel(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<OrderCancelDetailContract.Model> create(
            OrderCancelDetailModule module, Provider<OrderCancelDetailModel> modelProvider) {
        return new OrderCancelDetailModule_ProvideOrderCancelDetailModelFactory(module, modelProvider);
    }

    /**
     * Proxies {@link OrderCancelDetailModule#provideOrderCancelDetailModel(OrderCancelDetailModel)}.
     */
    public static OrderCancelDetailContract.Model proxyProvideOrderCancelDetailModel(OrderCancelDetailModule instance, OrderCancelDetailModel model) {
        return instance.provideOrderCancelDetailModel(model);
    }
}
