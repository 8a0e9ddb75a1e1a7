/*
 * Exposes the module's String list binding as a Factory, either through get() or through the
 * static create and proxy methods.
 */
package com.zenmetro.magicworkep.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

public final class CompanyDetailModule_ProvideEnvironmentListFactory implements Factory<ArrayList<String>> {
    private final CompanyDetailModule module;

    public CompanyDetailModule_ProvideEnvironmentListFactory(CompanyDetailModule module) {
        this.module = module;
    }

    /**
     * Each call invokes provideEnvironmentList, which builds an empty ArrayList. A null return
     * would raise NullPointerException.
     */
    @Override
    public ArrayList<String> get() {
        return Preconditions.checkNotNull(module.provideEnvironmentList(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ArrayList<String>> create(CompanyDetailModule module) {
        return new CompanyDetailModule_ProvideEnvironmentListFactory(module);
    }

    /**
     * Skips the null check that get() applies.
     */
    public static ArrayList<String> proxyProvideEnvironmentList(CompanyDetailModule instance) {
        return instance.provideEnvironmentList();
    }
}
