/*
 * Supplies the AddStaffContract.View binding to Dagger by returning the module's view from each
 * get() after a null check; create wraps a module, and the static proxy calls the provide method
 * with no check.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.AddStaffContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddStaffModule_ProvideAddStaffViewFactory implements Factory<AddStaffContract.View> {
    private final AddStaffModule module;

    public AddStaffModule_ProvideAddStaffViewFactory(AddStaffModule module) {
        this.module = module;
    }

    @Override
    public AddStaffContract.View get() {
        // The module stores whatever view it was built with, null included, so a null view is
        // caught here as a NullPointerException.
        return Preconditions.checkNotNull(
                module.provideAddStaffView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AddStaffContract.View> create(AddStaffModule module) {
        return new AddStaffModule_ProvideAddStaffViewFactory(module);
    }

    /** Proxies {@link AddStaffModule#provideAddStaffView()}. */
    public static AddStaffContract.View proxyProvideAddStaffView(AddStaffModule instance) {
        return instance.provideAddStaffView();
    }
}
