/*
 * Activity-scoped Dagger module for monthly project statistics. It keeps the View passed to its
 * constructor and returns it as the View binding. It also exposes an injected
 * ProjectMonthlyStatisticsModel as the contract Model without wrapping it.
 */
package com.zenmetro.magicworkep.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.mvp.contract.ProjectMonthlyStatisticsContract;
import com.zenmetro.magicworkep.mvp.model.ProjectMonthlyStatisticsModel;

import dagger.Provides;

@dagger.Module
public class ProjectMonthlyStatisticsModule {
    private ProjectMonthlyStatisticsContract.View view;
    public ProjectMonthlyStatisticsModule(ProjectMonthlyStatisticsContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ProjectMonthlyStatisticsContract.View provideProjectMonthlyStatisticsView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    ProjectMonthlyStatisticsContract.Model provideProjectMonthlyStatisticsModel(ProjectMonthlyStatisticsModel model) {
        return model;
    }
}
