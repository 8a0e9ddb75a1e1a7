/*
 * Activity-scoped Dagger bindings for the project screen: the view handed to the constructor, and
 * ProjectModel supplied wherever ProjectContract.Model is asked for.
 */
package com.zenmetro.magicworkep.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.mvp.contract.ProjectContract;
import com.zenmetro.magicworkep.mvp.model.ProjectModel;

import dagger.Module;
import dagger.Provides;

@Module
public class ProjectModule {

    private ProjectContract.View view;

    /**
     * 构建ProjectModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ProjectModule(ProjectContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ProjectContract.View provideProjectView() {
        // There is one view per module, so each activity builds its own module to get its own
        // view.
        return this.view;
    }

    @ActivityScope
    @Provides
    ProjectContract.Model provideProjectModel(ProjectModel model) {
        return model;
    }
}
