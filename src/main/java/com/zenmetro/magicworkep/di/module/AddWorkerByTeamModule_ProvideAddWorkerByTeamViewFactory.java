/*
 * Supplies the AddWorkerByTeamContract.View binding to Dagger by returning the module's view from
 * each get() after a null check; create wraps a module, and the static proxy calls the provide
 * method with no check.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.AddWorkerByTeamContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddWorkerByTeamModule_ProvideAddWorkerByTeamViewFactory implements Factory<AddWorkerByTeamContract.View> {
    private final AddWorkerByTeamModule module;

    public AddWorkerByTeamModule_ProvideAddWorkerByTeamViewFactory(AddWorkerByTeamModule module) {
        this.module = module;
    }

    @Override
    public AddWorkerByTeamContract.View get() {
        // The module keeps whatever view it was given, null included, so a null view surfaces here
        // as a NullPointerException.
        return Preconditions.checkNotNull(
                module.provideAddWorkerByTeamView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AddWorkerByTeamContract.View> create(AddWorkerByTeamModule module) {
        return new AddWorkerByTeamModule_ProvideAddWorkerByTeamViewFactory(module);
    }

    /** Proxies {@link AddWorkerByTeamModule#provideAddWorkerByTeamView()}. */
    public static AddWorkerByTeamContract.View proxyProvideAddWorkerByTeamView(AddWorkerByTeamModule instance) {
        return instance.provideAddWorkerByTeamView();
    }
}
