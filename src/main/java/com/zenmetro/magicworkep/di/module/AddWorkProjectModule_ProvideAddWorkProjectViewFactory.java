/*
 * Supplies the AddWorkProjectContract.View binding to Dagger by returning the module's view from
 * each get() after a null check; create wraps a module, and the static proxy calls the provide
 * method with no check.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.AddWorkProjectContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddWorkProjectModule_ProvideAddWorkProjectViewFactory implements Factory<AddWorkProjectContract.View> {
    private final AddWorkProjectModule module;

    public AddWorkProjectModule_ProvideAddWorkProjectViewFactory(AddWorkProjectModule module) {
        this.module = module;
    }

    @Override
    public AddWorkProjectContract.View get() {
        // The module keeps whatever view it was given, null included, so a null view surfaces here
        // as a NullPointerException.
        return Preconditions.checkNotNull(
                module.provideAddWorkProjectView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AddWorkProjectContract.View> create(AddWorkProjectModule module) {
        return new AddWorkProjectModule_ProvideAddWorkProjectViewFactory(module);
    }

    /** Proxies {@link AddWorkProjectModule#provideAddWorkProjectView()}. */
    public static AddWorkProjectContract.View proxyProvideAddWorkProjectView(AddWorkProjectModule instance) {
        return instance.provideAddWorkProjectView();
    }
}
