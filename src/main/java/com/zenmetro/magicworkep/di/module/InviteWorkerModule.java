/*
 * Dagger module for the InviteWorker screen. It returns the constructor's view as the view
 * contract and passes an injected InviteWorkerModel through unchanged as the model contract.
 */
package com.zenmetro.magicworkep.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.mvp.contract.InviteWorkerContract;
import com.zenmetro.magicworkep.mvp.model.InviteWorkerModel;

import dagger.Provides;

@dagger.Module
public class InviteWorkerModule {

    private InviteWorkerContract.View view;

    public InviteWorkerModule(InviteWorkerContract.View view) {
        this.view = view;
    }

    /**
     * Activity scope makes a scoped component build each of these bindings once and reuse it.
     */
    @ActivityScope
    @Provides
    InviteWorkerContract.View provideInviteWorkerView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    InviteWorkerContract.Model provideInviteWorkerModel(InviteWorkerModel model) {
        return model;
    }
}
