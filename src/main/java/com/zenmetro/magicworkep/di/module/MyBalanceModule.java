/*
 * Supplies activity-scoped Dagger bindings for MyBalance. It binds the view given to the
 * constructor and the contract model, which is the injected MyBalanceModel returned unchanged.
 */
package com.zenmetro.magicworkep.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.mvp.contract.MyBalanceContract;
import com.zenmetro.magicworkep.mvp.model.MyBalanceModel;

import dagger.Provides;

@dagger.Module
public class MyBalanceModule {
    private MyBalanceContract.View view;

    public MyBalanceModule(MyBalanceContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MyBalanceContract.View provideMyBalanceView() {
        return view;
    }

    @ActivityScope
    @Provides
    MyBalanceContract.Model provideMyBalanceModel(MyBalanceModel model) {
        // Dagger must be able to supply the MyBalanceModel parameter for this binding to resolve.
        return model;
    }
}
