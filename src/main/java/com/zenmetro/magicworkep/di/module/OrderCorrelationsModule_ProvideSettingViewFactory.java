/*
 * Hands out the OrderCorrelationsContract.View kept in an OrderCorrelationsModule through
 * provideSettingView, null-checked in get(). create builds the factory, and the static proxy skips
 * the check.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.OrderCorrelationsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderCorrelationsModule_ProvideSettingViewFactory   implements Factory<OrderCorrelationsContract.View> {
    private final OrderCorrelationsModule module;

    public OrderCorrelationsModule_ProvideSettingViewFactory(OrderCorrelationsModule module) {
        this.module = module;
    }

    @Override
    public OrderCorrelationsContract.View get() {
        // provideSettingView returns the constructor's view, so every get() yields the same
        // object. If the module was built with null, it throws NullPointerException with this
        // message.
        return Preconditions.checkNotNull(
                module.provideSettingView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<OrderCorrelationsContract.View> create(OrderCorrelationsModule module) {
        return new OrderCorrelationsModule_ProvideSettingViewFactory(module);
    }

    /**
     * Proxies {@link OrderCorrelationsModule#provideSettingView()}.
     */
    public static OrderCorrelationsContract.View proxyProvideSettingView(OrderCorrelationsModule instance) {
        return instance.provideSettingView();
    }



}
