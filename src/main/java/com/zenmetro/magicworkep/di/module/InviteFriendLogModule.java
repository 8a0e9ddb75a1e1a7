/*
 * Provides the InviteFriendLog contract's View and Model to Dagger, letting a component that
 * installs this module build objects needing both interfaces.
 */
package com.zenmetro.magicworkep.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.mvp.contract.InviteFriendLogContract;
import com.zenmetro.magicworkep.mvp.model.InviteFriendLogModel;

import dagger.Module;
import dagger.Provides;

@Module
public class InviteFriendLogModule {

    private InviteFriendLogContract.View view;

    /**
     * 构建InviteFriendLogModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public InviteFriendLogModule(InviteFriendLogContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    InviteFriendLogContract.View provideInviteFriendLogView() {
        return this.view;
    }

    /**
     * Maps the Model interface onto InviteFriendLogModel, which Dagger must be able to construct;
     * ActivityScope limits this module to components carrying that scope.
     */
    @ActivityScope
    @Provides
    InviteFriendLogContract.Model provideInviteFriendLogModel(InviteFriendLogModel model) {
        return model;
    }
}
