/*
 * Dagger module for the managers fragment: it returns the View given at construction and binds
 * ManagersContract.Model to the injected ManagersModel, both marked @FragmentScope.
 */
package com.zenmetro.magicworkep.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.zenmetro.magicworkep.mvp.contract.ManagersContract;
import com.zenmetro.magicworkep.mvp.model.ManagersModel;

import dagger.Provides;

@dagger.Module
//构建ManagersModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
public class ManagersModule {
    private ManagersContract.View view;

    /**
     * 构建ManagersModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ManagersModule(ManagersContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    ManagersContract.View provideHomeView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    ManagersContract.Model provideHomeModel(ManagersModel model) {
        // The model is returned as Dagger built it; only the interface binding is added here.
        return model;
    }
}
