/*
 * Resolves the order-cancel model for injection. get() takes an OrderCancelModel from
 * modelProvider, runs it through the module's binding method and null-checks the result. No
 * instance is kept, so each get() repeats the provider call. create wires the factory, and the
 * static proxy calls the module without checking.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.OrderCancelContract;
import com.zenmetro.magicworkep.mvp.model.OrderCancelModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderCancelModule_ProvideOrderCancelModelFactory  implements Factory<OrderCancelContract.Model> {
    private final OrderCancelModule module;
    private final Provider<OrderCancelModel> modelProvider;

    public OrderCancelModule_ProvideOrderCancelModelFactory(
            OrderCancelModule module, Provider<OrderCancelModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public OrderCancelContract.Model get() {
        // Since provideOrderCancelModel returns its argument, a NullPointerException with this
        // message means modelProvider itself returned null.
        return Preconditions.checkNotNull(
                module.provideOrderCancelModel(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<OrderCancelContract.Model> create(
            OrderCancelModule module, Provider<OrderCancelModel> modelProvider) {
        return new OrderCancelModule_ProvideOrderCancelModelFactory(module, modelProvider);
    }

    /**
     * Proxies {@link OrderCancelModule#provideOrderCancelModel(OrderCancelModel)}.
     */
    public static OrderCancelContract.Model proxyProvideOrderCancelModel(OrderCancelModule instance, OrderCancelModel model) {
        return instance.provideOrderCancelModel(model);
    }

}
