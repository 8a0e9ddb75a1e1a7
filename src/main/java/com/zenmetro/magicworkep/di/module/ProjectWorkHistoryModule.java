/*
 * Activity-scoped Dagger module for project work history. It keeps the View passed to its
 * constructor and returns it as the View binding. It also returns an injected
 * ProjectWorkHistoryModel, unchanged, as the contract Model.
 */
package com.zenmetro.magicworkep.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.mvp.contract.ProjectWorkHistoryContract;
import com.zenmetro.magicworkep.mvp.model.ProjectWorkHistoryModel;

import dagger.Provides;

@dagger.Module
public class ProjectWorkHistoryModule {
    private ProjectWorkHistoryContract.View view;

    public ProjectWorkHistoryModule(ProjectWorkHistoryContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ProjectWorkHistoryContract.View provideProjectWorkHistoryView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    ProjectWorkHistoryContract.Model provideProjectWorkHistoryModel(ProjectWorkHistoryModel model) {
        return model;
    }
}
