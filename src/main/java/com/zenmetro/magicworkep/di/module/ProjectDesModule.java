/*
 * Binds ProjectDesContract's view and model at activity scope. The view is the one passed to the
 * constructor, and the model is the graph's ProjectDesModel exposed as the contract type.
 */
package com.zenmetro.magicworkep.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.mvp.contract.ProjectDesContract;
import com.zenmetro.magicworkep.mvp.model.ProjectDesModel;

import dagger.Module;
import dagger.Provides;

@Module
//提供ProjectDesContract的View和Model的实例
public class ProjectDesModule {
    private ProjectDesContract.View view;

    /**
     * 将View的实现类传进来,用来提供View的实例
     *
     * @param view
     */
    public ProjectDesModule(ProjectDesContract.View view) {
        // A null passed here is only noticed when the view binding is first requested.
        this.view = view;
    }

    @ActivityScope
    @Provides
    ProjectDesContract.View provideSettingView() {
        return this.view;
    }


    // 上面是传进来view 下面的model是 不需要走带参的构造的，
    @ActivityScope
    @Provides
    ProjectDesContract.Model provideSettingModel(ProjectDesModel model) {
        return model;
    }

}
