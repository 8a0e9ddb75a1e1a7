/*
 * Dagger module for an activity-scoped component: it exposes the view given to its constructor and
 * binds an injected TeamsManageModel as TeamsManageContract.Model.
 */
package com.zenmetro.magicworkep.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.mvp.contract.TeamsManageContract;
import com.zenmetro.magicworkep.mvp.model.TeamsManageModel;

import dagger.Provides;

@dagger.Module
public class TeamsManageModule {
    private TeamsManageContract.View view;

    /**
     * 构建TeamsManageModule(将view的实现类传进来)
     *
     * @param view
     */
    public TeamsManageModule(TeamsManageContract.View view) {
        this.view = view;
    }

    /**
     * 提供view
     *
     * @return
     */
    @ActivityScope
    @Provides
    TeamsManageContract.View provideTeamsManageView() {
        return this.view;
    }


    /**
     * Returns the injected model unchanged; with ActivityScope, one binding result is kept per
     * component.
     */
    @ActivityScope
    @Provides
    TeamsManageContract.Model provideTeamsManageModel(TeamsManageModel model) {
        return model;
    }


}
