/*
 * Binds the staff-management screen's contract types in activity scope, returning the
 * constructor's View as the contract View and an injected StaffsManagerModel as the contract
 * Model.
 */
package com.zenmetro.magicworkep.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.mvp.contract.StaffsManagerContract;
import com.zenmetro.magicworkep.mvp.model.StaffsManagerModel;

import dagger.Provides;

@dagger.Module
public class StaffsManagerModule {
    /**
     * Assigned once in the constructor; provideStaffsManagerView returns this same reference.
     */
    private StaffsManagerContract.View view;

    /**
     * 构建StaffsManagerModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public StaffsManagerModule(StaffsManagerContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    StaffsManagerContract.View provideStaffsManagerView() {
        return view;
    }

    @ActivityScope
    @Provides
    StaffsManagerContract.Model provideStaffsManagerModel(StaffsManagerModel model) {
        return model;
    }
}
