/*
 * Dagger module for ChangeWagesHistoryContract. It returns the view given to its constructor and
 * binds the contract's Model to an injected ChangeWagesHistoryModel, each held under
 * ActivityScope.
 */
package com.zenmetro.magicworkep.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.mvp.contract.ChangeWagesHistoryContract;
import com.zenmetro.magicworkep.mvp.model.ChangeWagesHistoryModel;

import dagger.Provides;

@dagger.Module
public class ChangeWagesHistoryModule {
    private ChangeWagesHistoryContract.View view;

    public ChangeWagesHistoryModule(ChangeWagesHistoryContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ChangeWagesHistoryContract.View provideChangeWagesHistoryView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    ChangeWagesHistoryContract.Model provideChangeWagesHistoryModel(ChangeWagesHistoryModel model) {
        return model;
    }
}
