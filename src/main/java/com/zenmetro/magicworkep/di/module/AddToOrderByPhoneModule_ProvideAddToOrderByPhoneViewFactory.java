/*
 * Supplies the AddToOrderByPhoneContract.View binding to Dagger by asking the stored module for
 * its view on each get() and rejecting a null result. create builds a factory around a module, and
 * the static proxy reaches the same provide method without the null check.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.AddToOrderByPhoneContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddToOrderByPhoneModule_ProvideAddToOrderByPhoneViewFactory implements Factory<AddToOrderByPhoneContract.View> {
    private final AddToOrderByPhoneModule module;

    public AddToOrderByPhoneModule_ProvideAddToOrderByPhoneViewFactory(AddToOrderByPhoneModule module) {
        this.module = module;
    }

    @Override
    public AddToOrderByPhoneContract.View get() {
        // If the module was built with a null view, this throws NullPointerException rather than
        // injecting null.
        return Preconditions.checkNotNull(
                module.provideAddToOrderByPhoneView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AddToOrderByPhoneContract.View> create(AddToOrderByPhoneModule module) {
        return new AddToOrderByPhoneModule_ProvideAddToOrderByPhoneViewFactory(module);
    }

    /** Proxies {@link AddToOrderByPhoneModule#provideAddToOrderByPhoneView()}. */
    public static AddToOrderByPhoneContract.View proxyProvideAddToOrderByPhoneView(AddToOrderByPhoneModule instance) {
        return instance.provideAddToOrderByPhoneView();
    }
}
