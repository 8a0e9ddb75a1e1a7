/*
 * Dagger module for the common pay detail screen. It returns the View handed to its constructor
 * and binds PayCommonDetailModel as the Model, both under ActivityScope, so each component shares
 * one instance of each.
 */
package com.zenmetro.magicworkep.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.mvp.contract.PayCommonDetailContract;
import com.zenmetro.magicworkep.mvp.model.PayCommonDetailModel;

import dagger.Provides;

@dagger.Module
public class PayCommonDetailModule {
    private PayCommonDetailContract.View view;

    /**
     * 构建PayCommonDetailModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public PayCommonDetailModule(PayCommonDetailContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    PayCommonDetailContract.View providePayCommonDetailView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    PayCommonDetailContract.Model providePayCommonDetailModel(PayCommonDetailModel model) {
        return model;
    }
}
