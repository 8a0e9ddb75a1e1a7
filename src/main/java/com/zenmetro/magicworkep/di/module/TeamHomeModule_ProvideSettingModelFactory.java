/*
 * Supplies TeamHomeContract.Model: get takes a TeamHomeModel from the stored provider and passes
 * it through TeamHomeModule.provideSettingModel, which returns it unchanged, so callers receive
 * the provider's own object once it passes a null check.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.TeamHomeContract;
import com.zenmetro.magicworkep.mvp.model.TeamHomeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TeamHomeModule_ProvideSettingModelFactory implements Factory<TeamHomeContract.Model> {
    private final TeamHomeModule module;

    /**
     * Asked once per get call, so whether calls share one model depends on this provider.
     */
    private final Provider<TeamHomeModel> modelProvider;

    public TeamHomeModule_ProvideSettingModelFactory(
            TeamHomeModule module,
            Provider<TeamHomeModel> modelProvider) {

        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public TeamHomeContract.Model get() {
        // A NullPointerException with this message can only come from a null provider result,
        // because the module adds nothing.
        return Preconditions.checkNotNull(
                module.provideSettingModel(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<TeamHomeContract.Model> create(
            TeamHomeModule module,
            Provider<TeamHomeModel> modelProvider) {
        return new TeamHomeModule_ProvideSettingModelFactory(
                module, modelProvider);
    }

    /*** This method proxies the method {@link TeamHomeModule#provideSettingModel(TeamHomeModel)} ***/
    public static TeamHomeContract.Model proxyProvideSettingModel(
            TeamHomeModule instance, TeamHomeModel model) {
        // Pass-through without the null check applied in get.
        return instance.provideSettingModel(model);
    }
}
