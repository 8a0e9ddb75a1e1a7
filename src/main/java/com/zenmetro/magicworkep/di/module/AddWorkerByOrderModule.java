/*
 * Dagger module that exposes the view given to its constructor and an injected
 * AddWorkerByOrderModel as the AddWorkerByOrderContract View and Model, each under activity scope.
 */
package com.zenmetro.magicworkep.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.mvp.contract.AddWorkerByOrderContract;
import com.zenmetro.magicworkep.mvp.model.AddWorkerByOrderModel;

import dagger.Provides;

@dagger.Module
public class AddWorkerByOrderModule {
    /**
     * Returned as-is by provideAddWorkerByOrderView; nothing here rejects null, so a null view
     * only fails in the view factory's check.
     */
    private AddWorkerByOrderContract.View view;

    /**
     * 构建AddWorkerByOrderModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public AddWorkerByOrderModule(AddWorkerByOrderContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    AddWorkerByOrderContract.View provideAddWorkerByOrderView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    AddWorkerByOrderContract.Model provideAddWorkerByOrderModel(AddWorkerByOrderModel model) {
        // No model is built here; Dagger supplies the AddWorkerByOrderModel and this method only
        // widens it to the contract type.
        return model;
    }
}
