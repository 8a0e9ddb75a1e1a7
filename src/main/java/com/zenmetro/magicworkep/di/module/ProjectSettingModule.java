/*
 * Activity-scoped Dagger module that stores the ProjectSettingContract.View passed to its
 * constructor and serves it as the View binding. It also serves an injected ProjectSettingModel,
 * unchanged, as the contract Model.
 */
package com.zenmetro.magicworkep.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.mvp.contract.ProjectSettingContract;
import com.zenmetro.magicworkep.mvp.model.ProjectSettingModel;

import dagger.Provides;

@dagger.Module
public class ProjectSettingModule {
    private ProjectSettingContract.View view;

    public ProjectSettingModule(ProjectSettingContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ProjectSettingContract.View provideProjectSettingView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    ProjectSettingContract.Model provideProjectSettingModel(ProjectSettingModel model) {
        return model;
    }
}
