/*
 * Binds CompanySkillsContract.Model by fetching a CompanySkillsModel from modelProvider and
 * sending it through the module's provideSettingModel, which returns it unchanged.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.CompanySkillsContract;
import com.zenmetro.magicworkep.mvp.model.CompanySkillsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CompanySkillsModule_ProvideSettingModelFactory implements Factory<CompanySkillsContract.Model> {
    private final CompanySkillsModule module;
    private final Provider<CompanySkillsModel> modelProvider;

    public CompanySkillsModule_ProvideSettingModelFactory(CompanySkillsModule module, Provider<CompanySkillsModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    /**
     * The provider is called on each get(). A null result from the module throws
     * NullPointerException with the message below instead of being returned.
     */
    @Override
    public CompanySkillsContract.Model get() {
        return Preconditions.checkNotNull(module.provideSettingModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<CompanySkillsContract.Model> create(CompanySkillsModule module, Provider<CompanySkillsModel> modelProvider) {
        return new CompanySkillsModule_ProvideSettingModelFactory(module, modelProvider);
    }

    /**
     * Calls the module directly with a supplied model and skips the null check.
     */
    public static CompanySkillsContract.Model proxyProvideSettingModel(CompanySkillsModule instance, CompanySkillsModel model) {
        return instance.provideSettingModel(model);
    }
}
