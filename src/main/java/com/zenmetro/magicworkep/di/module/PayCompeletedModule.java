/*
 * Dagger module for the pay completed screen. It returns the View passed to its constructor and
 * binds PayCompeletedModel as the Model, both ActivityScope, so a component reuses one of each.
 */
package com.zenmetro.magicworkep.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.mvp.contract.PayCompeletedContract;
import com.zenmetro.magicworkep.mvp.model.PayCompeletedModel;

import dagger.Provides;

@dagger.Module
public class PayCompeletedModule {
    private PayCompeletedContract.View view;

    /**
     * 构建PayCompeletedModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public PayCompeletedModule(PayCompeletedContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    PayCompeletedContract.View provideSettingView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    PayCompeletedContract.Model provideSettingModel(PayCompeletedModel model) {
        return model;
    }
}
