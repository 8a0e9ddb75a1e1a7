/*
 * Wraps the module's horizontal LinearLayoutManager binding in a Factory used by the dependency
 * graph.
 */
package com.zenmetro.magicworkep.di.module;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CompanyDetailModule_ProvideHorizontalLinearLayoutManagerFactory implements Factory<LinearLayoutManager> {
    private final CompanyDetailModule module;

    public CompanyDetailModule_ProvideHorizontalLinearLayoutManagerFactory(CompanyDetailModule module) {
        this.module = module;
    }

    /**
     * Calls provideHorizontalLinearLayoutManager on each use, which builds a new manager from the
     * view's activity. A null result throws NullPointerException with the message below.
     */
    @Override
    public LinearLayoutManager get() {
        return Preconditions.checkNotNull(module.provideHorizontalLinearLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<LinearLayoutManager> create(CompanyDetailModule module) {
        return new CompanyDetailModule_ProvideHorizontalLinearLayoutManagerFactory(module);
    }

    /**
     * Same call, without the null check.
     */
    public static LinearLayoutManager proxyProvideHorizontalLinearLayoutManager(CompanyDetailModule instance) {
        return instance.provideHorizontalLinearLayoutManager();
    }
}
