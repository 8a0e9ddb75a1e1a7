/*
 * Dagger module that offers the view given at construction as WorkerInfoContract.View. It also
 * exposes an injected WorkerInfoModel as WorkerInfoContract.Model, and both bindings are
 * activity-scoped.
 */
package com.zenmetro.magicworkep.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.mvp.contract.WorkerInfoContract;
import com.zenmetro.magicworkep.mvp.model.WorkerInfoModel;

import dagger.Provides;

@dagger.Module
public class WorkerInfoModule {
    private WorkerInfoContract.View view;

    /**
     * 构建WorkerInfoModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public WorkerInfoModule(WorkerInfoContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    WorkerInfoContract.View provideWorkerInfoView() {
        return this.view;
    }


    /**
     * Returns the injected model unchanged, only widening its concrete type to the contract
     * interface.
     */
    @ActivityScope
    @Provides
    WorkerInfoContract.Model provideWorkerInfoModel(WorkerInfoModel model) {
        return model;
    }
}
