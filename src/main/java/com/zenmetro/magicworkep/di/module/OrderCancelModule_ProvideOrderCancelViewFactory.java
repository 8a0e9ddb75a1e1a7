/*
 * Returns the view stored in an OrderCancelModule, null-checked in get(). create builds the
 * factory, and a static proxy returns the view without the check.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.OrderCancelContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderCancelModule_ProvideOrderCancelViewFactory   implements Factory<OrderCancelContract.View> {
    private final OrderCancelModule module;

    public OrderCancelModule_ProvideOrderCancelViewFactory(OrderCancelModule module) {
        this.module = module;
    }

    @Override
    public OrderCancelContract.View get() {
        // The module returns the same view object on every call, so repeated get() calls hand out
        // one instance. A null view throws here each time.
        return Preconditions.checkNotNull(
                module.provideOrderCancelView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<OrderCancelContract.View> create(OrderCancelModule module) {
        return new OrderCancelModule_ProvideOrderCancelViewFactory(module);
    }

    /**
     * Proxies {@link OrderCancelModule#provideOrderCancelView()}.
     */
    public static OrderCancelContract.View proxyProvideOrderCancelView(OrderCancelModule instance) {
        return instance.provideOrderCancelView();
    }



}
