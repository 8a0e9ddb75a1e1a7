/*
 * Binds the SureCompeletedContract types in activity scope: provideSettingView returns the
 * constructor's SureCompeletedContract.View, and provideSettingModel returns an injected
 * SureCompeletedModel as the contract Model.
 */
package com.zenmetro.magicworkep.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.mvp.contract.SureCompeletedContract;
import com.zenmetro.magicworkep.mvp.model.SureCompeletedModel;

import dagger.Provides;

@dagger.Module
public class SureCompeletedModule {
    /**
     * Set only in the constructor and handed out as is by provideSettingView.
     */
    private SureCompeletedContract.View view;

    /**
     * 构建SureCompeletedModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public SureCompeletedModule(SureCompeletedContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SureCompeletedContract.View provideSettingView() {
        return view;
    }

    @ActivityScope
    @Provides
    SureCompeletedContract.Model provideSettingModel(SureCompeletedModel model) {
        return model;
    }
}
