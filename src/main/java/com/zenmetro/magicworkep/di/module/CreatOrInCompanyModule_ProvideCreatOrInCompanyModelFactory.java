package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.CreatOrInCompanyContract;
import com.zenmetro.magicworkep.mvp.model.CreatOrInCompanyModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreatOrInCompanyModule_ProvideCreatOrInCompanyModelFactory implements Factory<CreatOrInCompanyContract.Model> {
    private final CreatOrInCompanyModule module;

    /**
     * Asked again on every get call, so this factory caches nothing itself.
     */
    private final Provider<CreatOrInCompanyModel> modelProvider;

    public CreatOrInCompanyModule_ProvideCreatOrInCompanyModelFactory(CreatOrInCompanyModule module, Provider<CreatOrInCompanyModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public CreatOrInCompanyContract.Model get() {
        // Fetches the model before calling the module; a null result from the module stops here
        // with this message.
        return Preconditions.checkNotNull(
                module.provideCreatOrInCompanyModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<CreatOrInCompanyContract.Model> create(CreatOrInCompanyModule module, Provider<CreatOrInCompanyModel> modelProvider) {
        return new CreatOrInCompanyModule_ProvideCreatOrInCompanyModelFactory(module, modelProvider);
    }

    public static CreatOrInCompanyContract.Model proxyProvideCreatOrInCompanyModel(CreatOrInCompanyModule instance, CreatOrInCompanyModel model) {
        return instance.provideCreatOrInCompanyModel(model);
    }
}
