/*
 * Dagger module that binds FindTeamContract's View and Model under ActivityScope. The view is
 * fixed when the module is constructed and returned unchanged. The model binding is the
 * FindTeamModel the graph injects.
 */
package com.zenmetro.magicworkep.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.mvp.contract.FindTeamContract;
import com.zenmetro.magicworkep.mvp.model.FindTeamModel;

import dagger.Provides;

@dagger.Module
public class FindTeamModule {
    /**
     * Kept for the module's lifetime. If it is null,
     * FindTeamModule_ProvideSettingViewFactory.get() fails with NullPointerException when the view
     * is requested.
     */
    private FindTeamContract.View view;

    /**
     * 构建FindTeamModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public FindTeamModule(FindTeamContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    FindTeamContract.View provideSettingView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    FindTeamContract.Model provideSettingModel(FindTeamModel model) {
        return model;
    }
}
