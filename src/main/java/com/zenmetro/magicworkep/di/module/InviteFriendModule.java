/*
 * Exposes the InviteFriend contract's View and Model as Dagger bindings, so the given screen and a
 * scoped model reach the presenter.
 */
package com.zenmetro.magicworkep.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.mvp.contract.InviteFriendContract;
import com.zenmetro.magicworkep.mvp.model.InviteFriendModel;

import dagger.Module;
import dagger.Provides;

@Module
public class InviteFriendModule {

    /**
     * Stored from construction because Dagger has no way to create the View interface;
     * provideInviteFriendView hands back this same instance.
     */
    private InviteFriendContract.View view;

    /**
     * 构建InviteFriendModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public InviteFriendModule(InviteFriendContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    InviteFriendContract.View provideInviteFriendView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    InviteFriendContract.Model provideInviteFriendModel(InviteFriendModel model) {
        return model;
    }
}
