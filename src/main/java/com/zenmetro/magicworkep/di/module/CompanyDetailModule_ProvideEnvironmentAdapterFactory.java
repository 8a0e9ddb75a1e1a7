/*
 * Builds the ImgsShowAdapter binding by fetching a String list from listProvider and handing it to
 * the module's provideEnvironmentAdapter.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.ui.adapter.ImgsShowAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

import javax.inject.Provider;

public final class CompanyDetailModule_ProvideEnvironmentAdapterFactory implements Factory<ImgsShowAdapter> {
    private final CompanyDetailModule module;
    private final Provider<ArrayList<String>> listProvider;

    public CompanyDetailModule_ProvideEnvironmentAdapterFactory(CompanyDetailModule module, Provider<ArrayList<String>> listProvider) {
        this.module = module;
        this.listProvider = listProvider;
    }

    /**
     * A list is requested on each call, so any sharing between the adapter and other users comes
     * from the list provider's scoping, not from this factory. A null adapter throws
     * NullPointerException.
     */
    @Override
    public ImgsShowAdapter get() {
        return Preconditions.checkNotNull(module.provideEnvironmentAdapter(listProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ImgsShowAdapter> create(CompanyDetailModule module, Provider<ArrayList<String>> listProvider) {
        return new CompanyDetailModule_ProvideEnvironmentAdapterFactory(module, listProvider);
    }

    /**
     * Calls the module directly with a caller-supplied list and does no null check.
     */
    public static ImgsShowAdapter proxyProvideEnvironmentAdapter(CompanyDetailModule instance, ArrayList<String> envList) {
        return instance.provideEnvironmentAdapter(envList);
    }
}
