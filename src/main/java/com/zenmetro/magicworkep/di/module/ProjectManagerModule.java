/*
 * Activity-scoped Dagger module that holds the ProjectManagerContract.View given to its
 * constructor and returns it as the View binding. It also binds an injected ProjectManagerModel as
 * the contract Model by returning it unchanged.
 */
package com.zenmetro.magicworkep.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.mvp.contract.ProjectManagerContract;
import com.zenmetro.magicworkep.mvp.model.ProjectManagerModel;

import dagger.Provides;

@dagger.Module
public class ProjectManagerModule {
    private ProjectManagerContract.View view;

    public ProjectManagerModule(ProjectManagerContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ProjectManagerContract.View provideSettingView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    ProjectManagerContract.Model provideSettingModel(ProjectManagerModel model) {
        return model;
    }
}
