/*
 * Dagger module for the wallet screen. It provides the View passed to its constructor and exposes
 * an injected MyWalletModel as MyWalletContract.Model, both under ActivityScope.
 */
package com.zenmetro.magicworkep.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.mvp.contract.MyWalletContract;
import com.zenmetro.magicworkep.mvp.model.MyWalletModel;

import dagger.Module;
import dagger.Provides;

@Module
public class MyWalletModule {
    private MyWalletContract.View view;
    public MyWalletModule(MyWalletContract.View view) {
        this.view = view;
    }
    @ActivityScope
    @Provides
    MyWalletContract.View provideMyWalletView() {
        return this.view;
    }
    @ActivityScope
    @Provides
    MyWalletContract.Model provideMyWalletModel(MyWalletModel model) {
        return model;
    }
}
