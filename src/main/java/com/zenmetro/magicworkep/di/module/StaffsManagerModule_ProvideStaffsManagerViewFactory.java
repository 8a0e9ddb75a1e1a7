/*
 * Supplies StaffsManagerContract.View by calling StaffsManagerModule.provideStaffsManagerView,
 * which returns the view captured when the module was built, so every get returns that one
 * reference.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.StaffsManagerContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StaffsManagerModule_ProvideStaffsManagerViewFactory implements Factory<StaffsManagerContract.View> {
    private final StaffsManagerModule module;

    public StaffsManagerModule_ProvideStaffsManagerViewFactory(StaffsManagerModule module) {
        this.module = module;
    }

    @Override
    public StaffsManagerContract.View get() {
        // A module built with a null view makes every get throw NullPointerException with this
        // message.
        return Preconditions.checkNotNull(
                module.provideStaffsManagerView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<StaffsManagerContract.View> create(StaffsManagerModule module) {
        return new StaffsManagerModule_ProvideStaffsManagerViewFactory(module);
    }

    /*** This method proxies the method {@link StaffsManagerModule#provideStaffsManagerView()} ***/
    public static StaffsManagerContract.View proxyProvideStaffsManagerView(
            StaffsManagerModule instance) {
        // Returns the stored view even if it is null, without the check applied in get.
        return instance.provideStaffsManagerView();
    }
}
