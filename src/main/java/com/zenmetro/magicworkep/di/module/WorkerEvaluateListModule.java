/*
 * Dagger module for the worker-evaluate list. It returns the View given to its constructor and
 * exposes WorkerEvaluateListModel as WorkerEvaluateListContract.Model, both under @ActivityScope.
 */
package com.zenmetro.magicworkep.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.mvp.contract.WorkerEvaluateListContract;
import com.zenmetro.magicworkep.mvp.model.WorkerEvaluateListModel;

import dagger.Module;
import dagger.Provides;

@Module
public class WorkerEvaluateListModule {
    private WorkerEvaluateListContract.View view;

    /**
     * 构造函数, 提供 View
     *
     */
    public WorkerEvaluateListModule(WorkerEvaluateListContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    WorkerEvaluateListContract.View provideWorkerEvaluateListView() {
        return this.view;
    }

    /**
     * Dagger supplies the concrete model argument, and returning it unchanged binds the interface
     * to that instance.
     */
    @ActivityScope
    @Provides
    WorkerEvaluateListContract.Model provideWorkerEvaluateListModel(WorkerEvaluateListModel model) {
        return model;
    }
}
