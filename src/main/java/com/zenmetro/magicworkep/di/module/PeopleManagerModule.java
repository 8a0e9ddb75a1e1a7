/*
 * Dagger module that binds PeopleManagerContract.View to the view given to its constructor and
 * PeopleManagerContract.Model to an injected PeopleManagerModel, both under ActivityScope.
 */
package com.zenmetro.magicworkep.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.mvp.contract.PeopleManagerContract;
import com.zenmetro.magicworkep.mvp.model.PeopleManagerModel;

import dagger.Provides;

@dagger.Module
public class PeopleManagerModule {
    private PeopleManagerContract.View view;

    /**
     * 构建PeopleManagerModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public PeopleManagerModule(PeopleManagerContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    PeopleManagerContract.View providePeopleManagerView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    PeopleManagerContract.Model providePeopleManagerModel(PeopleManagerModel model) {
        // Returns the injected model itself, so the contract binding and the concrete model are
        // one object.
        return model;
    }
}
