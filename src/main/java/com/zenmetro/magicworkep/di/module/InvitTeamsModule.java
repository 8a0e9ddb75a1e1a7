/*
 * Registers the InvitTeams contract's View and Model with Dagger, so a presenter taking both
 * interfaces can be assembled by the component.
 */
package com.zenmetro.magicworkep.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.mvp.contract.InvitTeamsContract;
import com.zenmetro.magicworkep.mvp.model.InvitTeamsModel;

import dagger.Module;
import dagger.Provides;

@Module
public class InvitTeamsModule {

    private InvitTeamsContract.View view;

    /**
     * 构建InvitTeamsModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public InvitTeamsModule(InvitTeamsContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    InvitTeamsContract.View provideInvitTeamsView() {
        return this.view;
    }

    /**
     * Binds the Model interface to InvitTeamsModel, which Dagger constructs itself; the scope
     * keeps one model per component instance.
     */
    @ActivityScope
    @Provides
    InvitTeamsContract.Model provideInvitTeamsModel(InvitTeamsModel model) {
        return model;
    }
}
