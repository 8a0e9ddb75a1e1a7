package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.CompanyWorkersFContract;
import com.zenmetro.magicworkep.mvp.model.CompanyWorkersFModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CompanyWorkersFModule_ProvideCompanyWorkersFModelFactory implements Factory<CompanyWorkersFContract.Model> {
    private final CompanyWorkersFModule module;

    /**
     * Asked afresh on every get, so whether each call yields a new model or a shared one depends
     * on this provider.
     */
    private final Provider<CompanyWorkersFModel> modelProvider;

    public CompanyWorkersFModule_ProvideCompanyWorkersFModelFactory(CompanyWorkersFModule module, Provider<CompanyWorkersFModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public CompanyWorkersFContract.Model get() {
        // The provider is read before the module is called, so any failure building the model
        // surfaces before the module's method runs.
        return Preconditions.checkNotNull(
                module.provideCompanyWorkersFModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<CompanyWorkersFContract.Model> create(CompanyWorkersFModule module, Provider<CompanyWorkersFModel> modelProvider) {
        return new CompanyWorkersFModule_ProvideCompanyWorkersFModelFactory(module, modelProvider);
    }

    public static CompanyWorkersFContract.Model proxyProvideCompanyWorkersFModel(CompanyWorkersFModule instance, CompanyWorkersFModel model) {
        return instance.provideCompanyWorkersFModel(model);
    }
}
