/*
 * Supplies the CompanySkillsContract.View kept by a CompanySkillsModule to Dagger's object graph,
 * asking the module again on every get call and refusing a null answer.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.CompanySkillsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CompanySkillsModule_ProvideSettingViewFactory implements Factory<CompanySkillsContract.View> {
    private final CompanySkillsModule module;

    public CompanySkillsModule_ProvideSettingViewFactory(CompanySkillsModule module) {
        this.module = module;
    }

    @Override
    public CompanySkillsContract.View get() {
        // If the module returns null, Preconditions throws NullPointerException with this message,
        // so the failure shows up where the view is injected rather than later inside the
        // presenter.
        return Preconditions.checkNotNull(
                module.provideSettingView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<CompanySkillsContract.View> create(CompanySkillsModule module) {
        return new CompanySkillsModule_ProvideSettingViewFactory(module);
    }

    /**
     * Calls the module directly and skips the null check that get applies.
     */
    public static CompanySkillsContract.View proxyProvideSettingView(CompanySkillsModule instance) {
        return instance.provideSettingView();
    }
}
