/*
 * Dagger module for the KeepAcounts screen: it hands out the View instance given to its
 * constructor and exposes the injected KeepAcountsModel as the contract's Model.
 */
package com.zenmetro.magicworkep.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.mvp.contract.KeepAcountsContract;
import com.zenmetro.magicworkep.mvp.model.KeepAcountsModel;

import dagger.Provides;

@dagger.Module
//构建KeepAcountsModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
public class KeepAcountsModule {
    private KeepAcountsContract.View view;

    /**
     * 构建KeepAcountsModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public KeepAcountsModule(KeepAcountsContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    KeepAcountsContract.View provideSettingView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    KeepAcountsContract.Model provideSettingModel(KeepAcountsModel model) {
        return model;
    }

}
