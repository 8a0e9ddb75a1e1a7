/*
 * Stores the PraiseDetailContract view passed in and binds it, along with PraiseDetailModel as the
 * contract's Model, in activity scope.
 */
package com.zenmetro.magicworkep.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.mvp.contract.PraiseDetailContract;
import com.zenmetro.magicworkep.mvp.model.PraiseDetailModel;

import dagger.Provides;

@dagger.Module
public class PraiseDetailModule {


    /**
     * Only the constructor assigns this. A null value is first rejected when the view factory's
     * get() runs.
     */
    private PraiseDetailContract.View view;

    public PraiseDetailModule(PraiseDetailContract.View view) {
        this.view = view;
    }


    @ActivityScope
    @Provides
    PraiseDetailContract.View provideSettingView() {

        return this.view;
    }


    @ActivityScope
    @Provides
    PraiseDetailContract.Model provideSettingModel(PraiseDetailModel model) {
        return model;
    }
}
