/*
 * Binds the super-admin-change screen's contract types in activity scope, exposing the View passed
 * to the constructor as the contract View and an injected SuperAdminChangeModel as the contract
 * Model.
 */
package com.zenmetro.magicworkep.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.mvp.contract.SuperAdminChangeContract;
import com.zenmetro.magicworkep.mvp.model.SuperAdminChangeModel;

import dagger.Provides;

@dagger.Module
public class SuperAdminChangeModule {
    /**
     * Assigned only by the constructor and returned unchanged by provideSuperAdminChangeView.
     */
    private SuperAdminChangeContract.View view;

    /**
     * 构建SuperAdminChangeModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public SuperAdminChangeModule(SuperAdminChangeContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SuperAdminChangeContract.View provideSuperAdminChangeView() {
        return view;
    }

    @ActivityScope
    @Provides
    SuperAdminChangeContract.Model provideSuperAdminChangeModel(SuperAdminChangeModel model) {
        return model;
    }
}
