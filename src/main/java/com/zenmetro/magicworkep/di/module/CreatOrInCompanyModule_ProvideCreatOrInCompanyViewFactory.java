package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.CreatOrInCompanyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreatOrInCompanyModule_ProvideCreatOrInCompanyViewFactory implements Factory<CreatOrInCompanyContract.View> {
    private final CreatOrInCompanyModule module;

    public CreatOrInCompanyModule_ProvideCreatOrInCompanyViewFactory(CreatOrInCompanyModule module) {
        this.module = module;
    }

    @Override
    public CreatOrInCompanyContract.View get() {
        // The module is asked on every call, so a module built with a null view fails each time
        // this runs, at the point of injection.
        return Preconditions.checkNotNull(
                module.provideCreatOrInCompanyView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<CreatOrInCompanyContract.View> create(CreatOrInCompanyModule module) {
        return new CreatOrInCompanyModule_ProvideCreatOrInCompanyViewFactory(module);
    }

    /**
     * Calls the module directly, without the null check done in get.
     */
    public static CreatOrInCompanyContract.View proxyProvideCreatOrInCompanyView(CreatOrInCompanyModule instance) {
        return instance.provideCreatOrInCompanyView();
    }
}
