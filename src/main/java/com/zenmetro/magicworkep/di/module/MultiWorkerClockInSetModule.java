/*
 * Supplies activity-scoped Dagger bindings for MultiWorkerClockInSet. It binds the view passed to
 * the constructor and the contract model, which is the injected MultiWorkerClockInSetModel
 * returned unchanged.
 */
package com.zenmetro.magicworkep.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.mvp.contract.MultiWorkerClockInSetContract;
import com.zenmetro.magicworkep.mvp.model.MultiWorkerClockInSetModel;

import dagger.Provides;

@dagger.Module
public class MultiWorkerClockInSetModule {
    private MultiWorkerClockInSetContract.View view;

    public MultiWorkerClockInSetModule(MultiWorkerClockInSetContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MultiWorkerClockInSetContract.View provideMultiWorkerClockInSetView() {
        // Returns the constructor's view as is, including null.
        return view;
    }

    @ActivityScope
    @Provides
    MultiWorkerClockInSetContract.Model provideMultiWorkerClockInSetModel(MultiWorkerClockInSetModel model) {
        return model;
    }
}
