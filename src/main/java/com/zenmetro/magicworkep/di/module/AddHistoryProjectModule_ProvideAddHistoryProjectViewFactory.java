/*
 * Supplies the AddHistoryProjectContract.View binding to Dagger by asking the stored module for
 * its view on each get() and rejecting a null result. create builds a factory around a module, and
 * the static proxy reaches the same provide method without the null check.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.AddHistoryProjectContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddHistoryProjectModule_ProvideAddHistoryProjectViewFactory implements Factory<AddHistoryProjectContract.View> {
    private final AddHistoryProjectModule module;

    public AddHistoryProjectModule_ProvideAddHistoryProjectViewFactory(AddHistoryProjectModule module) {
        this.module = module;
    }

    @Override
    public AddHistoryProjectContract.View get() {
        // If the module hands back null, this throws NullPointerException rather than injecting a
        // null view.
        return Preconditions.checkNotNull(
                module.provideAddHistoryProjectView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AddHistoryProjectContract.View> create(AddHistoryProjectModule module) {
        return new AddHistoryProjectModule_ProvideAddHistoryProjectViewFactory(module);
    }

    /** Proxies {@link AddHistoryProjectModule#provideAddHistoryProjectView()}. */
    public static AddHistoryProjectContract.View proxyProvideAddHistoryProjectView(AddHistoryProjectModule instance) {
        return instance.provideAddHistoryProjectView();
    }
}
