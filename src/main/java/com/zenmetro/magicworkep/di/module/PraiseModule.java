/*
 * Keeps the PraiseContract view given at construction and binds it, together with PraiseModel as
 * the contract's Model, in activity scope.
 */
package com.zenmetro.magicworkep.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.mvp.contract.PraiseContract;
import com.zenmetro.magicworkep.mvp.model.PraiseModel;

import dagger.Provides;

@dagger.Module
public class PraiseModule {


    /**
     * Set once in the constructor and returned as is by provideSettingView.
     */
    private PraiseContract.View view;

    public PraiseModule(PraiseContract.View view) {
        this.view = view;
    }


    @ActivityScope
    @Provides
    PraiseContract.View provideSettingView() {

        return this.view;
    }


    @ActivityScope
    @Provides
    PraiseContract.Model provideSettingModel(PraiseModel model) {
        return model;
    }
}
