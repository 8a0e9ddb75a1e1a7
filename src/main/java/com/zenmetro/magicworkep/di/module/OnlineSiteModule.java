/*
 * Dagger module for the online site screen. It provides the View passed to its constructor and
 * exposes an injected OnlineSiteModel as OnlineSiteContract.Model, both under ActivityScope.
 */
package com.zenmetro.magicworkep.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.mvp.contract.OnlineSiteContract;
import com.zenmetro.magicworkep.mvp.model.OnlineSiteModel;

import dagger.Module;
import dagger.Provides;

@Module
public class OnlineSiteModule {
    private OnlineSiteContract.View view;
    public OnlineSiteModule(OnlineSiteContract.View view) {
        this.view = view;
    }
    @ActivityScope
    @Provides
    OnlineSiteContract.View provideOnlineSiteView() {
        return this.view;
    }
    @ActivityScope
    @Provides
    OnlineSiteContract.Model provideOnlineSiteModel(OnlineSiteModel model) {
        return model;
    }
}
