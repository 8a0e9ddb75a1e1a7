/*
 * Binds the company skills screen's view, given to the constructor, and its model, each once per
 * activity scope.
 */
package com.zenmetro.magicworkep.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.mvp.contract.CompanySkillsContract;
import com.zenmetro.magicworkep.mvp.model.CompanySkillsModel;

import dagger.Module;
import dagger.Provides;

@Module
public class CompanySkillsModule {

    private CompanySkillsContract.View view;

    /**
     * 构建CompanySkillsModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public CompanySkillsModule(CompanySkillsContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CompanySkillsContract.View provideSettingView() {
        return view;
    }

    /**
     * Passes the injected CompanySkillsModel through as the contract type, so it is what
     * CompanySkillsContract.Model requests receive.
     */
    @ActivityScope
    @Provides
    CompanySkillsContract.Model provideSettingModel(CompanySkillsModel model) {
        return model;
    }
}
