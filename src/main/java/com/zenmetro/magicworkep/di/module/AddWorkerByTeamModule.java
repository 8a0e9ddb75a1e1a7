/*
 * Dagger module that exposes the view passed to its constructor and an injected
 * AddWorkerByTeamModel as the AddWorkerByTeamContract View and Model, both under activity scope.
 */
package com.zenmetro.magicworkep.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.mvp.contract.AddWorkerByTeamContract;
import com.zenmetro.magicworkep.mvp.model.AddWorkerByTeamModel;

import dagger.Provides;

@dagger.Module
public class AddWorkerByTeamModule {
    /**
     * Returned unchanged by provideAddWorkerByTeamView; the constructor accepts null, which only
     * fails later in the view factory's check.
     */
    private AddWorkerByTeamContract.View view;

    /**
     * 构建AddWorkerByTeamModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public AddWorkerByTeamModule(AddWorkerByTeamContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    AddWorkerByTeamContract.View provideAddWorkerByTeamView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    AddWorkerByTeamContract.Model provideAddWorkerByTeamModel(AddWorkerByTeamModel model) {
        // Dagger supplies the AddWorkerByTeamModel argument; this method only rebinds it to the
        // contract type.
        return model;
    }
}
