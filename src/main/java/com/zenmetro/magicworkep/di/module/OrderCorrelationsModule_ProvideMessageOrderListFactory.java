/*
 * Supplies the OrderByTeamItem list by delegating to the module's list method. get() null-checks
 * the result; create and an unchecked static proxy are also provided.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.common.data.entity.OrderByTeamItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class OrderCorrelationsModule_ProvideMessageOrderListFactory   implements Factory<List<OrderByTeamItem>>{
    private final OrderCorrelationsModule module;

    public OrderCorrelationsModule_ProvideMessageOrderListFactory(OrderCorrelationsModule module) {
        this.module = module;
    }

    @Override
    public List<OrderByTeamItem> get() {
        // The module makes a fresh empty ArrayList per call and this factory stores none, so
        // repeated get() calls here never share a list.
        return Preconditions.checkNotNull(module.provideMessageOrderList(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<List<OrderByTeamItem>> create(OrderCorrelationsModule module) {
        return new OrderCorrelationsModule_ProvideMessageOrderListFactory(module);
    }

    /** Proxies {@link OrderCorrelationsModule#provideMessageOrderList()}. */
    public static List<OrderByTeamItem> proxyProvideMessageOrderList(OrderCorrelationsModule instance) {
        return instance.provideMessageOrderList();
    }
}
