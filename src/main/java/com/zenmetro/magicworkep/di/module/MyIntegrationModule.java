/*
 * Supplies activity-scoped Dagger bindings for MyIntegration. It binds the view given to the
 * constructor and the contract model, which is the injected MyIntegrationModel returned unchanged.
 * One instance of each is kept per scoped component.
 */
package com.zenmetro.magicworkep.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.mvp.contract.MyIntegrationContract;
import com.zenmetro.magicworkep.mvp.model.MyIntegrationModel;

import dagger.Provides;

@dagger.Module
public class MyIntegrationModule {
    private MyIntegrationContract.View view;

    public MyIntegrationModule(MyIntegrationContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MyIntegrationContract.View provideMyIntegrationView() {
        return view;
    }

    @ActivityScope
    @Provides
    MyIntegrationContract.Model provideMyIntegrationModel(MyIntegrationModel model) {
        return model;
    }
}
