/*
 * Dagger module for the reward screen. It provides the View passed to its constructor and exposes
 * an injected MyRewardModel as MyRewardContract.Model, both under ActivityScope.
 */
package com.zenmetro.magicworkep.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.mvp.contract.MyRewardContract;
import com.zenmetro.magicworkep.mvp.model.MyRewardModel;

import dagger.Module;
import dagger.Provides;

@Module
public class MyRewardModule {
    private MyRewardContract.View view;
    public MyRewardModule(MyRewardContract.View view) {
        this.view = view;
    }
    @ActivityScope
    @Provides
    MyRewardContract.View provideMyRewardView() {
        return this.view;
    }
    @ActivityScope
    @Provides
    MyRewardContract.Model provideMyRewardModel(MyRewardModel model) {
        return model;
    }
}
