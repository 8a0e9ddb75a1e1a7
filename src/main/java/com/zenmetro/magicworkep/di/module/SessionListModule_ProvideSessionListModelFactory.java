/*
 * Supplies the SessionListContract.Model binding: each get call pulls a SessionListModel from the
 * stored provider, passes it to SessionListModule.provideSessionListModel, and returns the result
 * only if it is non-null. The constructor and create just store their arguments, so nothing is
 * resolved until get runs.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.SessionListContract;
import com.zenmetro.magicworkep.mvp.model.SessionListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SessionListModule_ProvideSessionListModelFactory implements Factory<SessionListContract.Model> {
    private final SessionListModule module;

    /**
     * Asked once per get call, so whether repeated calls share one model depends on this provider,
     * not on this class.
     */
    private final Provider<SessionListModel> modelProvider;

    public SessionListModule_ProvideSessionListModelFactory(
            SessionListModule module,
            Provider<SessionListModel> modelProvider) {

        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public SessionListContract.Model get() {
        // A null from the module becomes a NullPointerException carrying this message rather than
        // a null result.
        return Preconditions.checkNotNull(
                module.provideSessionListModel(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SessionListContract.Model> create(
            SessionListModule module,
            Provider<SessionListModel> modelProvider) {
        return new SessionListModule_ProvideSessionListModelFactory(
                module, modelProvider);
    }

    /*** This method proxies the method {@link SessionListModule#provideSessionListModel(SessionListModel)} ***/
    public static SessionListContract.Model proxyProvideSessionListModel(
            SessionListModule instance, SessionListModel model) {
        // No null check here, unlike get.
        return instance.provideSessionListModel(model);
    }
}
