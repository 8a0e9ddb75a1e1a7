/*
 * Dagger module for the InviteWorkerJoin screen. The view passed to the constructor is returned
 * unchanged as the view contract, and whatever InviteWorkerJoinModel Dagger injects is returned as
 * the model contract.
 */
package com.zenmetro.magicworkep.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.mvp.contract.InviteWorkerJoinContract;
import com.zenmetro.magicworkep.mvp.model.InviteWorkerJoinModel;

import dagger.Provides;

@dagger.Module
public class InviteWorkerJoinModule {

    private InviteWorkerJoinContract.View view;

    public InviteWorkerJoinModule(InviteWorkerJoinContract.View view) {
        this.view = view;
    }

    /**
     * Both bindings are activity-scoped, so within one scoped component each is created once and
     * reused.
     */
    @ActivityScope
    @Provides
    InviteWorkerJoinContract.View provideInviteWorkerJoinView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    InviteWorkerJoinContract.Model provideInviteWorkerJoinModel(InviteWorkerJoinModel model) {
        return model;
    }
}
