/*
 * Dagger module for the worker clock-in history screen. It returns the View handed to its
 * constructor and exposes WorkerClockInHistoryModel as WorkerClockInHistoryContract.Model.
 */
package com.zenmetro.magicworkep.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.mvp.contract.WorkerClockInHistoryContract;
import com.zenmetro.magicworkep.mvp.model.WorkerClockInHistoryModel;

import dagger.Module;
import dagger.Provides;

@Module
public class WorkerClockInHistoryModule {
    private WorkerClockInHistoryContract.View view;

    /**
     * 构造函数, 提供 View
     *
     */
    public WorkerClockInHistoryModule(WorkerClockInHistoryContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    WorkerClockInHistoryContract.View provideWorkerClockInHistoryView() {
        return this.view;
    }

    /**
     * Dagger supplies the parameter from its graph; the method only narrows it to the contract
     * type.
     */
    @ActivityScope
    @Provides
    WorkerClockInHistoryContract.Model provideWorkerClockInHistoryModel(WorkerClockInHistoryModel model) {
        return model;
    }
}
