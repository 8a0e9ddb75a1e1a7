/*
 * Dagger module for the project worker info screen. The constructor stores the view passed in. Two
 * @ActivityScope @Provides methods hand out that view, and an injected ProjectWorkerInfoModel,
 * under their contract interfaces.
 */
package com.zenmetro.magicworkep.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.mvp.contract.ProjectWorkerInfoContract;
import com.zenmetro.magicworkep.mvp.model.ProjectWorkerInfoModel;

import dagger.Provides;

@dagger.Module
public class ProjectWorkerInfoModule {
    /**
     * Assigned only in the constructor. The view provider returns this same reference, null
     * included.
     */
    private ProjectWorkerInfoContract.View view;

    /**
     * 构建ProjectWorkerInfoModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ProjectWorkerInfoModule(ProjectWorkerInfoContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ProjectWorkerInfoContract.View provideProjectWorkerInfoView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    ProjectWorkerInfoContract.Model provideProjectWorkerInfoModel(ProjectWorkerInfoModel model) {
        return model;
    }
}
