/*
 * Binds the work-type selection screen's View and Model contracts. provideSettingView returns the
 * constructor's view, and provideSettingModel returns the injected SelectWorkTypeModel unchanged
 * under its contract type.
 */
package com.zenmetro.magicworkep.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.mvp.contract.SelectWorkTypeContract;
import com.zenmetro.magicworkep.mvp.model.SelectWorkTypeModel;

import dagger.Module;
import dagger.Provides;

@Module
public class SelectWorkTypeModule {
    private SelectWorkTypeContract.View view;

    /**
     * 构建SelectWorkTypeModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public SelectWorkTypeModule(SelectWorkTypeContract.View view) {
        // Stored as given with no null check; the view factory checks it when the view is
        // provided.
        this.view = view;
    }

    @ActivityScope
    @Provides
    SelectWorkTypeContract.View provideSettingView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    SelectWorkTypeContract.Model provideSettingModel(SelectWorkTypeModel model) {
        return model;
    }

}
