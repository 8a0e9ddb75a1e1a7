/*
 * Binds the TeamHomeContract types in activity scope: provideSettingView returns the View passed
 * to the constructor, and provideSettingModel returns an injected TeamHomeModel as the contract
 * Model.
 */
package com.zenmetro.magicworkep.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.mvp.contract.TeamHomeContract;
import com.zenmetro.magicworkep.mvp.model.TeamHomeModel;

import dagger.Provides;

@dagger.Module
public class TeamHomeModule {
    /**
     * Set only by the constructor; provideSettingView returns this reference.
     */
    private TeamHomeContract.View view;

    /**
     * 构建TeamHomeModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public TeamHomeModule(TeamHomeContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    TeamHomeContract.View provideSettingView() {
        return view;
    }

    @ActivityScope
    @Provides
    TeamHomeContract.Model provideSettingModel(TeamHomeModel model) {
        return model;
    }
}
