package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.CompanyWorkersContract;
import com.zenmetro.magicworkep.mvp.model.CompanyWorkersModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CompanyWorkersModule_ProvideCompanyWorkersModelFactory implements Factory<CompanyWorkersContract.Model> {
    private final CompanyWorkersModule module;

    /**
     * Read on each get call, so this factory itself holds no cached model.
     */
    private final Provider<CompanyWorkersModel> modelProvider;

    public CompanyWorkersModule_ProvideCompanyWorkersModelFactory(CompanyWorkersModule module, Provider<CompanyWorkersModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public CompanyWorkersContract.Model get() {
        // A null return from the module becomes a NullPointerException carrying this message.
        return Preconditions.checkNotNull(
                module.provideCompanyWorkersModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<CompanyWorkersContract.Model> create(CompanyWorkersModule module, Provider<CompanyWorkersModel> modelProvider) {
        return new CompanyWorkersModule_ProvideCompanyWorkersModelFactory(module, modelProvider);
    }

    public static CompanyWorkersContract.Model proxyProvideCompanyWorkersModel(CompanyWorkersModule instance, CompanyWorkersModel model) {
        return instance.provideCompanyWorkersModel(model);
    }
}
