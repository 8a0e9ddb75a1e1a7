/*
 * Dagger module that exposes the view passed to its constructor and an injected
 * AddWorkProjectModel as the AddWorkProjectContract View and Model, both under activity scope.
 */
package com.zenmetro.magicworkep.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.mvp.contract.AddWorkProjectContract;
import com.zenmetro.magicworkep.mvp.model.AddWorkProjectModel;

import dagger.Provides;

@dagger.Module
public class AddWorkProjectModule {
    /**
     * Returned unchanged by provideAddWorkProjectView; the constructor accepts null, which only
     * fails later in the view factory's check.
     */
    private AddWorkProjectContract.View view;

    /**
     * 构建AddWorkProjectModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public AddWorkProjectModule(AddWorkProjectContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    AddWorkProjectContract.View provideAddWorkProjectView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    AddWorkProjectContract.Model provideAddWorkProjectModel(AddWorkProjectModel model) {
        // Dagger supplies the AddWorkProjectModel argument; this method only rebinds it to the
        // contract type.
        return model;
    }
}
