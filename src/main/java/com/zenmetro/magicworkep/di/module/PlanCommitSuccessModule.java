/*
 * Stores the PlanCommitSuccessContract view given to the constructor and exposes it as an
 * activity-scoped binding. It also binds the contract's Model interface to the concrete
 * PlanCommitSuccessModel.
 */
package com.zenmetro.magicworkep.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.mvp.contract.PlanCommitSuccessContract;
import com.zenmetro.magicworkep.mvp.model.PlanCommitSuccessModel;

import dagger.Provides;

@dagger.Module
public class PlanCommitSuccessModule {


    /**
     * Assigned only in the constructor. A null passed there reaches the view factory's null check,
     * which then throws.
     */
    private PlanCommitSuccessContract.View view;

    public PlanCommitSuccessModule(PlanCommitSuccessContract.View view) {
        this.view = view;
    }


    @ActivityScope
    @Provides
    PlanCommitSuccessContract.View provideSettingView() {

        return this.view;
    }


    @ActivityScope
    @Provides
    PlanCommitSuccessContract.Model provideSettingModel(PlanCommitSuccessModel model) {
        return model;
    }
}
