/*
 * Supplies the AddWorkerByOrderContract.View binding to Dagger by asking the stored module for its
 * view on each get() and rejecting a null result. create builds a factory around a module, and the
 * static proxy reaches the same provide method without the null check.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.AddWorkerByOrderContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddWorkerByOrderModule_ProvideAddWorkerByOrderViewFactory implements Factory<AddWorkerByOrderContract.View> {
    private final AddWorkerByOrderModule module;

    public AddWorkerByOrderModule_ProvideAddWorkerByOrderViewFactory(AddWorkerByOrderModule module) {
        this.module = module;
    }

    @Override
    public AddWorkerByOrderContract.View get() {
        // If the module was built with a null view, this throws NullPointerException rather than
        // injecting null.
        return Preconditions.checkNotNull(
                module.provideAddWorkerByOrderView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AddWorkerByOrderContract.View> create(AddWorkerByOrderModule module) {
        return new AddWorkerByOrderModule_ProvideAddWorkerByOrderViewFactory(module);
    }

    /** Proxies {@link AddWorkerByOrderModule#provideAddWorkerByOrderView()}. */
    public static AddWorkerByOrderContract.View proxyProvideAddWorkerByOrderView(AddWorkerByOrderModule instance) {
        return instance.provideAddWorkerByOrderView();
    }
}
