/*
 * Supplies PlanCommitAdapter instances to a Dagger component. get() first pulls the current list
 * from listProvider, then passes it to MyPlanDetailModule.provideOrderWorkAdapter and rejects a
 * null result. create builds the factory from a module and a list provider.
 * proxyProvideOrderWorkAdapter calls the module method directly with a list the caller already
 * holds.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.common.data.entity.PlanProgressItem;
import com.zenmetro.magicworkep.mvp.ui.adapter.PlanCommitAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class MyPlanDetailModule_ProvideOrderWorkAdapterFactory implements Factory<PlanCommitAdapter> {

    private final MyPlanDetailModule module;
    private final Provider<List<PlanProgressItem>> listProvider;

    public MyPlanDetailModule_ProvideOrderWorkAdapterFactory(MyPlanDetailModule module, Provider<List<PlanProgressItem>> listProvider) {
        this.module = module;
        this.listProvider = listProvider;
    }

    @Override
    public PlanCommitAdapter get() {
        // The list binding is resolved before the adapter is built. A null adapter makes
        // checkNotNull throw a NullPointerException carrying this message.
        return Preconditions.checkNotNull(module.provideOrderWorkAdapter(listProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<PlanCommitAdapter> create(MyPlanDetailModule module, Provider<List<PlanProgressItem>> listProvider) {
        return new MyPlanDetailModule_ProvideOrderWorkAdapterFactory(module, listProvider);
    }

    public static PlanCommitAdapter proxyProvideOrderWorkAdapter(MyPlanDetailModule instance, List<PlanProgressItem> list) {
        // Unlike get(), this path does not null-check the returned adapter.
        return instance.provideOrderWorkAdapter(list);
    }
}
