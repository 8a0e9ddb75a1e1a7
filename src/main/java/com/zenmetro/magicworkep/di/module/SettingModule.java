/*
 * Activity-scoped Dagger bindings for the setting screen: the view given at construction, and
 * SettingModel exposed as SettingContract.Model for the presenter.
 */
package com.zenmetro.magicworkep.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.mvp.contract.SettingContract;
import com.zenmetro.magicworkep.mvp.model.SettingModel;

import dagger.Module;
import dagger.Provides;

@Module
public class SettingModule {

    private SettingContract.View view;

    /**
     * 构建SettingModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public SettingModule(SettingContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SettingContract.View provideSettingView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    SettingContract.Model provideSettingModel(SettingModel model) {
        // Dagger supplies the SettingModel argument itself; this only narrows it to the contract
        // type.
        return model;
    }
}
