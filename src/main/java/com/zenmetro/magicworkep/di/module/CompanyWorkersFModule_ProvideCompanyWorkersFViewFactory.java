package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.CompanyWorkersFContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CompanyWorkersFModule_ProvideCompanyWorkersFViewFactory implements Factory<CompanyWorkersFContract.View> {
    private final CompanyWorkersFModule module;

    public CompanyWorkersFModule_ProvideCompanyWorkersFViewFactory(CompanyWorkersFModule module) {
        this.module = module;
    }

    @Override
    public CompanyWorkersFContract.View get() {
        // The module's view field is set only in its constructor, so a module built with a null
        // view fails here, when the view is first injected, not when the module is created.
        return Preconditions.checkNotNull(
                module.provideCompanyWorkersFView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<CompanyWorkersFContract.View> create(CompanyWorkersFModule module) {
        return new CompanyWorkersFModule_ProvideCompanyWorkersFViewFactory(module);
    }

    public static CompanyWorkersFContract.View proxyProvideCompanyWorkersFView(CompanyWorkersFModule instance) {
        return instance.provideCompanyWorkersFView();
    }
}
