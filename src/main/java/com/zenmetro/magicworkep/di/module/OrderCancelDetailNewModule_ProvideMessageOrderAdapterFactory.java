/*
 * Builds the CommonAdapter for the OrderCancelDetailNew screen by fetching the WorkTypeDtoListBean
 * list from listProvider and passing it to the module's adapter method. The factory keeps nothing
 * between calls: each get() fetches the list again and asks the module for a new adapter. The
 * static proxy calls the module directly and skips the null check.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.common.data.entity.OrderCancelNew;
import com.zenmetro.magicworkep.mvp.ui.adapter.CommonAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class OrderCancelDetailNewModule_ProvideMessageOrderAdapterFactory   implements Factory<CommonAdapter<OrderCancelNew.WorkTypeDtoListBean>> {
    private final OrderCancelDetailNewModule module;
    private final Provider<List<OrderCancelNew.WorkTypeDtoListBean>> listProvider;

    public OrderCancelDetailNewModule_ProvideMessageOrderAdapterFactory(OrderCancelDetailNewModule module, Provider<List<OrderCancelNew.WorkTypeDtoListBean>> listProvider) {
        this.module = module;
        this.listProvider = listProvider;
    }

    @Override
    public CommonAdapter<OrderCancelNew.WorkTypeDtoListBean> get() {
        // listProvider.get() runs before the module method, so the list binding is resolved first.
        // A null adapter raises NullPointerException with this message.
        return Preconditions.checkNotNull(module
                .provideMessageOrderAdapter(listProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<CommonAdapter<OrderCancelNew.WorkTypeDtoListBean>> create(OrderCancelDetailNewModule module, Provider<List<OrderCancelNew.WorkTypeDtoListBean>> listProvider) {
        return new OrderCancelDetailNewModule_ProvideMessageOrderAdapterFactory(module, listProvider);
    }

    public static CommonAdapter<OrderCancelNew.WorkTypeDtoListBean> proxyProvideMessageOrderAdapter(
            OrderCancelDetailNewModule instance, List<OrderCancelNew.WorkTypeDtoListBean> list) {
        return  instance.provideMessageOrderAdapter(list);

    }
}
