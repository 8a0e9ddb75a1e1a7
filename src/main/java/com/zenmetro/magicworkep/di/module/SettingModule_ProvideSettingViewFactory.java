/*
 * Supplies the SettingContract.View binding by asking SettingModule.provideSettingView on each get
 * call and throwing instead of returning null.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.SettingContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingModule_ProvideSettingViewFactory implements Factory<SettingContract.View> {
    private final SettingModule module;

    public SettingModule_ProvideSettingViewFactory(SettingModule module) {
        this.module = module;
    }

    @Override
    public SettingContract.View get() {
        // The NullPointerException raised here carries the message below, naming the non-nullable
        // provider method as the cause.
        return Preconditions.checkNotNull(
                module.provideSettingView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SettingContract.View> create(SettingModule module) {
        return new SettingModule_ProvideSettingViewFactory(module);
    }

    /*** This method proxies the method {@link SettingModule#provideSettingView()} ***/
    public static SettingContract.View proxyProvideSettingView(
            SettingModule instance) {
        // Passes the module's value straight back without the null check.
        return instance.provideSettingView();
    }
}
