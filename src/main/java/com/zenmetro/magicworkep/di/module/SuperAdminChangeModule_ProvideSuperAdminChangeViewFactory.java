/*
 * Supplies SuperAdminChangeContract.View through
 * SuperAdminChangeModule.provideSuperAdminChangeView, which returns the view stored when the
 * module was built, so every get yields that same reference.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.SuperAdminChangeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SuperAdminChangeModule_ProvideSuperAdminChangeViewFactory implements Factory<SuperAdminChangeContract.View> {
    private final SuperAdminChangeModule module;

    public SuperAdminChangeModule_ProvideSuperAdminChangeViewFactory(SuperAdminChangeModule module) {
        this.module = module;
    }

    @Override
    public SuperAdminChangeContract.View get() {
        // A module built with a null view makes each get throw NullPointerException carrying this
        // message.
        return Preconditions.checkNotNull(
                module.provideSuperAdminChangeView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SuperAdminChangeContract.View> create(SuperAdminChangeModule module) {
        return new SuperAdminChangeModule_ProvideSuperAdminChangeViewFactory(module);
    }

    /*** This method proxies the method {@link SuperAdminChangeModule#provideSuperAdminChangeView()} ***/
    public static SuperAdminChangeContract.View proxyProvideSuperAdminChangeView(
            SuperAdminChangeModule instance) {
        // Returns the stored view without the check in get, so a null view comes back as null.
        return instance.provideSuperAdminChangeView();
    }
}
