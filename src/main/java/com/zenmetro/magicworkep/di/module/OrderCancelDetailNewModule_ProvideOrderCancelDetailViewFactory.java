/*
 * Gives out the view held by an OrderCancelDetailNewModule, checking for null in get(). create
 * builds the factory, and the static proxy reads the view without a check.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.OrderCancelDetailNewContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderCancelDetailNewModule_ProvideOrderCancelDetailViewFactory  implements Factory<OrderCancelDetailNewContract.View> {
    private final OrderCancelDetailNewModule module;

    public OrderCancelDetailNewModule_ProvideOrderCancelDetailViewFactory(OrderCancelDetailNewModule module) {
        this.module = module;
    }

    @Override
    public OrderCancelDetailNewContract.View get() {
        // The module's getter only returns the constructor argument. Passing a null view to
        // OrderCancelDetailNewModule makes every get() here throw NullPointerException with this
        // message.
        return Preconditions.checkNotNull(
                module.provideOrderCancelDetailView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<OrderCancelDetailNewContract.View> create(OrderCancelDetailNewModule module) {
        return new OrderCancelDetailNewModule_ProvideOrderCancelDetailViewFactory(module);
    }

    /**
     * Proxies {@link OrderCancelDetailNewModule#provideOrderCancelDetailView()}.
     */
    public static OrderCancelDetailNewContract.View proxyProvideOrderCancelDetailView(OrderCancelDetailNewModule instance) {
        return instance.provideOrderCancelDetailView();
    }


}
