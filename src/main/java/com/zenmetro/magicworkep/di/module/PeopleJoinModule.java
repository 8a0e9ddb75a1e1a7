/*
 * Dagger module that binds PeopleJoinContract.View to the view given to its constructor and
 * PeopleJoinContract.Model to an injected PeopleJoinModel, both under ActivityScope.
 */
package com.zenmetro.magicworkep.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.mvp.contract.PeopleJoinContract;
import com.zenmetro.magicworkep.mvp.model.PeopleJoinModel;

import dagger.Provides;

@dagger.Module
public class PeopleJoinModule {
    private PeopleJoinContract.View view;

    /**
     * 构建PeopleJoinModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public PeopleJoinModule(PeopleJoinContract.View view) {
        this.view = view;
    }

    /**
     * Dagger binds by return type, so this method serves PeopleJoinContract.View whatever its name
     * says.
     */
    @ActivityScope
    @Provides
    PeopleJoinContract.View providePeopleManagerView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    PeopleJoinContract.Model providePeopleManagerModel(PeopleJoinModel model) {
        return model;
    }
}
