/*
 * Resolves the OrderCancelDetailNew model interface. get() asks modelProvider for a concrete
 * OrderCancelDetailNewModel, hands it to the module's binding method and rejects a null result.
 * Nothing is cached here, so each call goes back to modelProvider. create constructs the factory
 * from a module and a provider, while the static proxy calls the binding method on a given module
 * and model with no null check.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.OrderCancelDetailNewContract;
import com.zenmetro.magicworkep.mvp.model.OrderCancelDetailNewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderCancelDetailNewModule_ProvideOrderCancelDetailModelFactory   implements Factory<OrderCancelDetailNewContract.Model> {
    private final OrderCancelDetailNewModule module;
    private final Provider<OrderCancelDetailNewModel> modelProvider;

    public OrderCancelDetailNewModule_ProvideOrderCancelDetailModelFactory(
            OrderCancelDetailNewModule module,
            Provider<OrderCancelDetailNewModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public OrderCancelDetailNewContract.Model get() {
        // The model comes from the provider before the module is called, and the module returns it
        // unchanged. The check therefore fails only if the provider gives null.
        return Preconditions.checkNotNull(
                module.provideOrderCancelDetailModel(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<OrderCancelDetailNewContract.Model> create(
            OrderCancelDetailNewModule module, Provider<OrderCancelDetailNewModel> modelProvider) {
        return new OrderCancelDetailNewModule_ProvideOrderCancelDetailModelFactory(module, modelProvider);
    }

    /**
     * Proxies {@link OrderCancelDetailNewModule#provideOrderCancelDetailModel(OrderCancelDetailNewModel)}.
     */
    public static OrderCancelDetailNewContract.Model proxyProvideOrderCancelDetailModel(OrderCancelDetailNewModule instance, OrderCancelDetailNewModel model) {
        return instance.provideOrderCancelDetailModel(model);
    }
}
