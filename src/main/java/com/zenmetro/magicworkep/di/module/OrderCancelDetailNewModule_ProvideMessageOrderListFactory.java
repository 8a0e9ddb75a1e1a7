/*
 * Supplies the WorkTypeDtoListBean list by calling the module's list method, with a null check in
 * get(), a static create and an unchecked static proxy.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.common.data.entity.OrderCancelNew;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class OrderCancelDetailNewModule_ProvideMessageOrderListFactory  implements Factory<List<OrderCancelNew.WorkTypeDtoListBean>>{
    private final OrderCancelDetailNewModule module;

    public OrderCancelDetailNewModule_ProvideMessageOrderListFactory(OrderCancelDetailNewModule module) {
        this.module = module;
    }

    @Override
    public List<OrderCancelNew.WorkTypeDtoListBean> get() {
        // The module builds a new ArrayList on every call and this factory stores nothing. Two
        // get() calls on the same factory therefore give two separate empty lists.
        return Preconditions.checkNotNull(module.provideMessageOrderList(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<List<OrderCancelNew.WorkTypeDtoListBean>> create(OrderCancelDetailNewModule module) {
        return new OrderCancelDetailNewModule_ProvideMessageOrderListFactory(module);
    }

    /** Proxies {@link OrderCancelDetailNewModule#provideMessageOrderList()}. */
    public static List<OrderCancelNew.WorkTypeDtoListBean> proxyProvideMessageOrderList(OrderCancelDetailNewModule instance) {
        return instance.provideMessageOrderList();
    }
}
