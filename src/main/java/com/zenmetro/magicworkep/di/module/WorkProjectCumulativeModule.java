/*
 * Dagger module for the cumulative work-project screen. The View arrives through the constructor
 * and is returned as-is, while WorkProjectCumulativeModel is exposed as the contract's Model.
 */
package com.zenmetro.magicworkep.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.mvp.contract.WorkProjectCumulativeContract;
import com.zenmetro.magicworkep.mvp.model.WorkProjectCumulativeModel;

import dagger.Module;
import dagger.Provides;

@Module
public class WorkProjectCumulativeModule {
    /**
     * Set once by the constructor. If the caller passes null, the view factory rejects it at
     * injection time.
     */
    private WorkProjectCumulativeContract.View view;

    /**
     * 构造函数, 提供 View
     *
     */
    public WorkProjectCumulativeModule(WorkProjectCumulativeContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    WorkProjectCumulativeContract.View provideWorkProjectCumulativeView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    WorkProjectCumulativeContract.Model provideWorkProjectCumulativeModel(WorkProjectCumulativeModel model) {
        return model;
    }
}
