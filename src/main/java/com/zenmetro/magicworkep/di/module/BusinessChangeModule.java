/*
 * Binds BusinessChangeContract. provideSettingView returns the View given at construction, and
 * provideSettingModel returns an injected BusinessChangeModel as the contract's Model.
 */
package com.zenmetro.magicworkep.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.mvp.contract.BusinessChangeContract;
import com.zenmetro.magicworkep.mvp.model.BusinessChangeModel;

import dagger.Provides;

@dagger.Module
public class BusinessChangeModule {
    /**
     * Held for the module's lifetime and never replaced, so all view requests served by this
     * module share it.
     */
    private BusinessChangeContract.View view;

    /**
     * 构建BusinessChangeModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public BusinessChangeModule(BusinessChangeContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    BusinessChangeContract.View provideSettingView() {
        return view;
    }


    @ActivityScope
    @Provides
    BusinessChangeContract.Model provideSettingModel(BusinessChangeModel model) {
        return model;
    }
}
