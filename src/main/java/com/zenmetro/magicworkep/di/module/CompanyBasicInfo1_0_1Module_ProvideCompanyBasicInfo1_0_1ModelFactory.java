/*
 * Supplies the CompanyBasicInfo1_0_1Contract.Model binding to the dependency graph. It asks a
 * model provider for a CompanyBasicInfo1_0_1Model and passes it through the module's provide
 * method. get() is the path the graph uses, create builds the factory, and the static proxy calls
 * the module method directly.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.CompanyBasicInfo1_0_1Contract;
import com.zenmetro.magicworkep.mvp.model.CompanyBasicInfo1_0_1Model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CompanyBasicInfo1_0_1Module_ProvideCompanyBasicInfo1_0_1ModelFactory implements Factory<CompanyBasicInfo1_0_1Contract.Model> {
    private final CompanyBasicInfo1_0_1Module module;
    private final Provider<CompanyBasicInfo1_0_1Model> modelProvider;

    public CompanyBasicInfo1_0_1Module_ProvideCompanyBasicInfo1_0_1ModelFactory(CompanyBasicInfo1_0_1Module module, Provider<CompanyBasicInfo1_0_1Model> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    /**
     * Each call pulls a value from modelProvider, so whether instances are shared depends on that
     * provider and the module method. A null result throws NullPointerException with the message
     * below.
     */
    @Override
    public CompanyBasicInfo1_0_1Contract.Model get() {
        return Preconditions.checkNotNull(module.provideCompanyBasicInfo1_0_1Model(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<CompanyBasicInfo1_0_1Contract.Model> create(CompanyBasicInfo1_0_1Module module, Provider<CompanyBasicInfo1_0_1Model> modelProvider) {
        return new CompanyBasicInfo1_0_1Module_ProvideCompanyBasicInfo1_0_1ModelFactory(module, modelProvider);
    }

    public static CompanyBasicInfo1_0_1Contract.Model proxyProvideCompanyBasicInfo1_0_1Model(CompanyBasicInfo1_0_1Module instance, CompanyBasicInfo1_0_1Model model) {
        return instance.provideCompanyBasicInfo1_0_1Model(model);
    }
}
