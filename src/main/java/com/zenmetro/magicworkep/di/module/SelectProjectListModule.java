/*
 * Binds the select-project-list screen's View and Model contracts. The View is the instance passed
 * to the constructor, and the Model is the injected SelectProjectListModel returned unchanged.
 */
package com.zenmetro.magicworkep.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.mvp.contract.SelectProjectListContract;
import com.zenmetro.magicworkep.mvp.model.SelectProjectListModel;

import dagger.Module;
import dagger.Provides;

@Module
public class SelectProjectListModule {
    private SelectProjectListContract.View view;

    /**
     * 构建SelectProjectListModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public SelectProjectListModule(SelectProjectListContract.View view) {
        this.view = view;
    }

    /**
     * Returns the stored view as it is; if the constructor was given null, the matching view
     * factory's null check throws.
     */
    @ActivityScope
    @Provides
    SelectProjectListContract.View provideSelectProjectListView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    SelectProjectListContract.Model provideSelectProjectListModel(SelectProjectListModel model) {
        return model;
    }
}
