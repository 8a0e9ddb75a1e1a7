/*
 * Binds the correlations screen's model interface through the module method provideSettingModel.
 * get() asks modelProvider for a concrete OrderCorrelationsModel, passes it through and rejects
 * null. The factory holds no instance, so each call goes to modelProvider again. create builds the
 * factory, and the static proxy calls provideSettingModel directly without the null check.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.OrderCorrelationsContract;
import com.zenmetro.magicworkep.mvp.model.OrderCorrelationsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderCorrelationsModule_ProvideSettingModelFactory   implements Factory<OrderCorrelationsContract.Model> {
    private final OrderCorrelationsModule module;
    private final Provider<OrderCorrelationsModel> modelProvider;

    public OrderCorrelationsModule_ProvideSettingModelFactory(
            OrderCorrelationsModule module,
            Provider<OrderCorrelationsModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public OrderCorrelationsContract.Model get() {
        // provideSettingModel returns its argument unchanged, so this check fails only when
        // modelProvider returns null.
        return Preconditions.checkNotNull(
                module.provideSettingModel(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<OrderCorrelationsContract.Model> create(
            OrderCorrelationsModule module, Provider<OrderCorrelationsModel> modelProvider) {
        return new OrderCorrelationsModule_ProvideSettingModelFactory(module, modelProvider);
    }

    /**
     * Proxies {@link OrderCorrelationsModule#provideSettingModel(OrderCorrelationsModel)}.
     */
    public static OrderCorrelationsContract.Model proxyProvideSettingModel(OrderCorrelationsModule instance, OrderCorrelationsModel model) {
        return instance.provideSettingModel(model);
    }



}
