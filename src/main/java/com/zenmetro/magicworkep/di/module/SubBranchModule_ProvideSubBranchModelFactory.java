/*
 * Supplies SubBranchContract.Model: get asks the stored provider for a SubBranchModel and passes
 * it to SubBranchModule.provideSubBranchModel, which returns it unchanged, so callers receive the
 * provider's own object. Nothing is resolved at construction.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.SubBranchContract;
import com.zenmetro.magicworkep.mvp.model.SubBranchModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SubBranchModule_ProvideSubBranchModelFactory implements Factory<SubBranchContract.Model> {
    private final SubBranchModule module;

    /**
     * Called once per get call; this factory caches nothing.
     */
    private final Provider<SubBranchModel> modelProvider;

    public SubBranchModule_ProvideSubBranchModelFactory(
            SubBranchModule module,
            Provider<SubBranchModel> modelProvider) {

        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public SubBranchContract.Model get() {
        // Only a null from modelProvider.get() can trip this check, which throws
        // NullPointerException with the message below.
        return Preconditions.checkNotNull(
                module.provideSubBranchModel(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SubBranchContract.Model> create(
            SubBranchModule module,
            Provider<SubBranchModel> modelProvider) {
        return new SubBranchModule_ProvideSubBranchModelFactory(
                module, modelProvider);
    }

    /*** This method proxies the method {@link SubBranchModule#provideSubBranchModel(SubBranchModel)} ***/
    public static SubBranchContract.Model proxyProvideSubBranchModel(
            SubBranchModule instance, SubBranchModel model) {
        // Pass-through without the null check.
        return instance.provideSubBranchModel(model);
    }
}
