/*
 * Hands out the view stored in an OrderCancelDetailModule, null-checked in get(). create is the
 * static way to build the factory, and the static proxy reads the view without that check.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.OrderCancelDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderCancelDetailModule_ProvideOrderCancelDetailViewFactory  implements Factory<OrderCancelDetailContract.View> {
    private final OrderCancelDetailModule module;

    public OrderCancelDetailModule_ProvideOrderCancelDetailViewFactory(OrderCancelDetailModule module) {
        this.module = module;
    }

    @Override
    public OrderCancelDetailContract.View get() {
        // The module only returns the view it was constructed with, so every call yields the same
        // object. If the module was built with null, every call throws a NullPointerException with
        // this message.
        return Preconditions.checkNotNull(
                module.provideOrderCancelDetailView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<OrderCancelDetailContract.View> create(OrderCancelDetailModule module) {
        return new OrderCancelDetailModule_ProvideOrderCancelDetailViewFactory(module);
    }

    /**
     * Proxies {@link OrderCancelDetailModule#provideOrderCancelDetailView()}.
     */
    public static OrderCancelDetailContract.View proxyProvideOrderCancelDetailView(OrderCancelDetailModule instance) {
        return instance.provideOrderCancelDetailView();
    }



}
