/*
 * Dagger module that gives a fragment-scoped graph the View passed to its constructor, and an
 * injected TeamModel as TeamContract.Model.
 */
package com.zenmetro.magicworkep.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.zenmetro.magicworkep.mvp.contract.TeamContract;
import com.zenmetro.magicworkep.mvp.model.TeamModel;

import dagger.Provides;

@dagger.Module
public class TeamModule {
    private TeamContract.View view;

    /**
     * 构建TeamModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public TeamModule(TeamContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    TeamContract.View provideTeamAwaitView() {
        return this.view;
    }


    /**
     * Binds the injected TeamModel as the Model interface; with FragmentScope, one result is kept
     * per component.
     */
    @FragmentScope
    @Provides
    TeamContract.Model provideTeamAwaitModel(TeamModel model) {
        return model;
    }


}
