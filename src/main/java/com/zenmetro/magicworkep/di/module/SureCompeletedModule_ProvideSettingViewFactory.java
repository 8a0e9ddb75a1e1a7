/*
 * Supplies SureCompeletedContract.View through SureCompeletedModule.provideSettingView, which
 * returns the view stored when the module was built, so each get gives the same reference.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.SureCompeletedContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SureCompeletedModule_ProvideSettingViewFactory implements Factory<SureCompeletedContract.View> {
    private final SureCompeletedModule module;

    public SureCompeletedModule_ProvideSettingViewFactory(SureCompeletedModule module) {
        this.module = module;
    }

    @Override
    public SureCompeletedContract.View get() {
        // If that stored view is null, every get throws NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.provideSettingView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SureCompeletedContract.View> create(SureCompeletedModule module) {
        return new SureCompeletedModule_ProvideSettingViewFactory(module);
    }

    /*** This method proxies the method {@link SureCompeletedModule#provideSettingView()} ***/
    public static SureCompeletedContract.View proxyProvideSettingView(
            SureCompeletedModule instance) {
        // Returns the stored view without checking it, so a null view comes back as null.
        return instance.provideSettingView();
    }
}
