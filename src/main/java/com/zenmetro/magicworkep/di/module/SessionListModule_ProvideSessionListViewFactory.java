/*
 * Supplies the SessionListContract.View binding by calling
 * SessionListModule.provideSessionListView on every get and rejecting a null result; the module
 * reference is its only state.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.SessionListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SessionListModule_ProvideSessionListViewFactory implements Factory<SessionListContract.View> {
    private final SessionListModule module;

    public SessionListModule_ProvideSessionListViewFactory(SessionListModule module) {
        this.module = module;
    }

    @Override
    public SessionListContract.View get() {
        // The view is fetched from the module again on each call, and a null one raises a
        // NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.provideSessionListView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SessionListContract.View> create(SessionListModule module) {
        return new SessionListModule_ProvideSessionListViewFactory(module);
    }

    /*** This method proxies the method {@link SessionListModule#provideSessionListView()} ***/
    public static SessionListContract.View proxyProvideSessionListView(
            SessionListModule instance) {
        // Returns whatever the module gives, null included.
        return instance.provideSessionListView();
    }
}
