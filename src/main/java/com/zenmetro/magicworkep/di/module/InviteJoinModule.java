/*
 * Gives Dagger the InviteJoin contract's View and Model, pairing the screen passed in with a model
 * Dagger creates itself.
 */
package com.zenmetro.magicworkep.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.mvp.contract.InviteJoinContract;
import com.zenmetro.magicworkep.mvp.model.InviteJoinModel;

import dagger.Module;
import dagger.Provides;

@Module
public class InviteJoinModule {

    private InviteJoinContract.View view;

    /**
     * 构建InviteJoinModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public InviteJoinModule(InviteJoinContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    InviteJoinContract.View provideInviteJoinView() {
        return this.view;
    }

    /**
     * Binds the Model interface to InviteJoinModel, which Dagger constructs; the activity scope
     * keeps one model per component instance.
     */
    @ActivityScope
    @Provides
    InviteJoinContract.Model provideInviteJoinModel(InviteJoinModel model) {
        return model;
    }
}
