/*
 * Supplies CommonAdapter<BizHistoryItem> instances to a Dagger component. get() pulls the list
 * from listProvider, hands it to OperationHistoryModule.provideMessageOrderAdapter, which also
 * uses the module's stored view, layout and callback, and rejects a null result. create builds the
 * factory from a module and a list provider. proxyProvideMessageOrderAdapter calls the module
 * method directly with a caller-held list.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.common.data.entity.BizHistoryItem;
import com.zenmetro.magicworkep.mvp.ui.adapter.CommonAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class OperationHistoryModule_ProvideMessageOrderAdapterFactory implements Factory<CommonAdapter<BizHistoryItem>> {

    private final OperationHistoryModule module;
    private final Provider<List<BizHistoryItem>> listProvider;

    public OperationHistoryModule_ProvideMessageOrderAdapterFactory(OperationHistoryModule module, Provider<List<BizHistoryItem>> listProvider) {
        this.module = module;
        this.listProvider = listProvider;
    }

    @Override
    public CommonAdapter<BizHistoryItem> get() {
        // The list is resolved before the adapter is built. A null adapter makes checkNotNull
        // throw a NullPointerException carrying this message.
        return Preconditions.checkNotNull(module.provideMessageOrderAdapter(listProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<CommonAdapter<BizHistoryItem>> create(OperationHistoryModule module, Provider<List<BizHistoryItem>> listProvider) {
        return new OperationHistoryModule_ProvideMessageOrderAdapterFactory(module, listProvider);
    }

    public static CommonAdapter<BizHistoryItem> proxyProvideMessageOrderAdapter(OperationHistoryModule instance, List<BizHistoryItem> list) {
        // Unlike get(), this path does not null-check the returned adapter.
        return instance.provideMessageOrderAdapter(list);
    }
}
