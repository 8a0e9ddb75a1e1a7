/*
 * Dagger module for the worker clock-in set screen. It returns the View passed to its constructor
 * and binds WorkerClockInSetModel as the contract's Model.
 */
package com.zenmetro.magicworkep.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.mvp.contract.WorkerClockInSetContract;
import com.zenmetro.magicworkep.mvp.model.WorkerClockInSetModel;

import dagger.Module;
import dagger.Provides;

@Module
public class WorkerClockInSetModule {
    private WorkerClockInSetContract.View view;

    /**
     * 构造函数, 提供 View
     *
     */
    public WorkerClockInSetModule(WorkerClockInSetContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    WorkerClockInSetContract.View provideWorkerClockInSetView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    WorkerClockInSetContract.Model provideWorkerClockInSetModel(WorkerClockInSetModel model) {
        return model;
    }
}
