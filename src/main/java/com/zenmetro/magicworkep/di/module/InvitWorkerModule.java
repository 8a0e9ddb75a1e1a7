/*
 * Supplies Dagger with the InvitWorker contract's View and Model, pairing the screen passed to the
 * constructor with a Dagger-built model.
 */
package com.zenmetro.magicworkep.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.mvp.contract.InvitWorkerContract;
import com.zenmetro.magicworkep.mvp.model.InvitWorkerModel;

import dagger.Module;
import dagger.Provides;

@Module
public class InvitWorkerModule {

    /**
     * Set once in the constructor; the scoped View provider returns this object, so all injections
     * in one component share the same screen.
     */
    private InvitWorkerContract.View view;

    /**
     * 构建InvitWorkerModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public InvitWorkerModule(InvitWorkerContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    InvitWorkerContract.View provideInvitWorkerView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    InvitWorkerContract.Model provideInvitWorkerModel(InvitWorkerModel model) {
        return model;
    }
}
