/*
 * Supplies ShowHistoryProjectContract.View by calling
 * ShowHistoryProjectModule.provideShowHistoryProjectView, which returns the view stored when the
 * module was built. Every get therefore yields the same view reference.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.ShowHistoryProjectContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShowHistoryProjectModule_ProvideShowHistoryProjectViewFactory implements Factory<ShowHistoryProjectContract.View> {
    private final ShowHistoryProjectModule module;

    public ShowHistoryProjectModule_ProvideShowHistoryProjectViewFactory(ShowHistoryProjectModule module) {
        this.module = module;
    }

    @Override
    public ShowHistoryProjectContract.View get() {
        // If the module was constructed with a null view, each get throws NullPointerException
        // here with the message below.
        return Preconditions.checkNotNull(
                module.provideShowHistoryProjectView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ShowHistoryProjectContract.View> create(ShowHistoryProjectModule module) {
        return new ShowHistoryProjectModule_ProvideShowHistoryProjectViewFactory(module);
    }

    /*** This method proxies the method {@link ShowHistoryProjectModule#provideShowHistoryProjectView()} ***/
    public static ShowHistoryProjectContract.View proxyProvideShowHistoryProjectView(
            ShowHistoryProjectModule instance) {
        // Returns the stored view as is, so a null view comes back as null rather than throwing.
        return instance.provideShowHistoryProjectView();
    }
}
