/*
 * Supplies SubBranchContract.View through SubBranchModule.provideSubBranchView, which returns the
 * module's stored view, so each get yields the same reference.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.SubBranchContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SubBranchModule_ProvideSubBranchViewFactory implements Factory<SubBranchContract.View> {
    private final SubBranchModule module;

    public SubBranchModule_ProvideSubBranchViewFactory(SubBranchModule module) {
        this.module = module;
    }

    @Override
    public SubBranchContract.View get() {
        // When the module was built with a null view, get throws NullPointerException with this
        // message instead.
        return Preconditions.checkNotNull(
                module.provideSubBranchView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SubBranchContract.View> create(SubBranchModule module) {
        return new SubBranchModule_ProvideSubBranchViewFactory(module);
    }

    /*** This method proxies the method {@link SubBranchModule#provideSubBranchView()} ***/
    public static SubBranchContract.View proxyProvideSubBranchView(
            SubBranchModule instance) {
        // Hands back the stored view without checking it, null included.
        return instance.provideSubBranchView();
    }
}
