/*
 * Dagger module for the operation detail screen. It provides the View passed to its constructor
 * and exposes an injected OperationDetailModel as OperationDetailContract.Model, both under
 * ActivityScope.
 */
package com.zenmetro.magicworkep.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.mvp.contract.OperationDetailContract;
import com.zenmetro.magicworkep.mvp.model.OperationDetailModel;

import dagger.Module;
import dagger.Provides;

@Module
public class OperationDetailModule {
    private OperationDetailContract.View view;
    public OperationDetailModule(OperationDetailContract.View view) {
        this.view = view;
    }
    @ActivityScope
    @Provides
    OperationDetailContract.View provideSettingView() {
        return this.view;
    }
    @ActivityScope
    @Provides
    OperationDetailContract.Model provideSettingModel(OperationDetailModel model) {
        return model;
    }
}
