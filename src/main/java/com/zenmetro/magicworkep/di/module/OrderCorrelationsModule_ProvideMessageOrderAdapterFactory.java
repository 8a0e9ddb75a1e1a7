/*
 * Creates the OrderByTeamItem adapter by first fetching the list from listProvider and then
 * calling the module's adapter method with it. Each get() repeats both steps, since the factory
 * keeps no instance, and a null adapter is rejected. The static proxy builds an adapter from a
 * given module and list without that check.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.common.data.entity.OrderByTeamItem;
import com.zenmetro.magicworkep.mvp.ui.adapter.CommonAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class OrderCorrelationsModule_ProvideMessageOrderAdapterFactory  implements Factory<CommonAdapter<OrderByTeamItem>> {
    private final OrderCorrelationsModule module;
    private final Provider<List<OrderByTeamItem>> listProvider;

    public OrderCorrelationsModule_ProvideMessageOrderAdapterFactory(OrderCorrelationsModule module, Provider<List<OrderByTeamItem>> listProvider) {
        this.module = module;
        this.listProvider = listProvider;
    }

    @Override
    public CommonAdapter<OrderByTeamItem> get() {
        // The list must be resolved before the adapter can be made, because the module passes it
        // into the CommonAdapter constructor.
        return Preconditions.checkNotNull(module
                .provideMessageOrderAdapter(listProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<CommonAdapter<OrderByTeamItem>> create(OrderCorrelationsModule module, Provider<List<OrderByTeamItem>> listProvider) {
        return new OrderCorrelationsModule_ProvideMessageOrderAdapterFactory(module, listProvider);
    }

    public static CommonAdapter<OrderByTeamItem> proxyProvideMessageOrderAdapter(
            OrderCorrelationsModule instance, List<OrderByTeamItem> list) {
        return  instance.provideMessageOrderAdapter(list);

    }
}
