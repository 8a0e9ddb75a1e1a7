/*
 * Stores the reward-list screen's View and offers it to the injector, plus the RewardListModel
 * bound as RewardListContract.Model, both under ActivityScope.
 */
package com.zenmetro.magicworkep.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.mvp.contract.RewardListContract;
import com.zenmetro.magicworkep.mvp.model.RewardListModel;

import dagger.Provides;

@dagger.Module
public class RewardListModule {
    private RewardListContract.View view;


    /**
     * 构建RewardListModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public RewardListModule(RewardListContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    RewardListContract.View provideRewardListView(){
        return this.view;
    }


    @ActivityScope
    @Provides
    RewardListContract.Model provideRewardListModel(RewardListModel model){
        return model;
    }
}
