/*
 * Dagger module that binds IDSettingContract's View and Model under ActivityScope. The view is
 * fixed by the constructor and returned unchanged, and the model is the IDSettingModel Dagger
 * supplies.
 */
package com.zenmetro.magicworkep.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.mvp.contract.IDSettingContract;
import com.zenmetro.magicworkep.mvp.model.IDSettingModel;

import dagger.Provides;

@dagger.Module
public class IDSettingModule {
    /**
     * Held for the module's lifetime. If it is null,
     * IDSettingModule_ProvideIDSettingViewFactory.get() throws NullPointerException.
     */
    private IDSettingContract.View view;

    /**
     * 构建IDSettingModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public IDSettingModule(IDSettingContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    IDSettingContract.View provideIDSettingView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    IDSettingContract.Model provideIDSettingModel(IDSettingModel model) {
        return model;
    }
}
