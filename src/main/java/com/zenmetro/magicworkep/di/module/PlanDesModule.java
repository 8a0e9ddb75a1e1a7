/*
 * Keeps the PlanDesContract view given at construction and publishes it as an activity-scoped
 * binding. It also maps the contract's Model interface onto PlanDesModel.
 */
package com.zenmetro.magicworkep.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.mvp.contract.PlanDesContract;
import com.zenmetro.magicworkep.mvp.model.PlanDesModel;

import dagger.Provides;

@dagger.Module
public class PlanDesModule {


    /**
     * Set once by the constructor. provideSettingView returns it without any null check of its
     * own.
     */
    private PlanDesContract.View view;

    public PlanDesModule(PlanDesContract.View view) {
        this.view = view;
    }


    @ActivityScope
    @Provides
    PlanDesContract.View provideSettingView() {

        return this.view;
    }


    @ActivityScope
    @Provides
    PlanDesContract.Model provideSettingModel(PlanDesModel model) {
        return model;
    }
}
