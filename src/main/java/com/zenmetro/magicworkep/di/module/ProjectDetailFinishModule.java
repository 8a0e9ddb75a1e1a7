/*
 * Binds ProjectDetailFinishContract's view and model at activity scope. The view is the instance
 * passed to the constructor, and the model is the graph's ProjectDetailFinishModel, returned
 * unchanged as the contract type.
 */
package com.zenmetro.magicworkep.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.mvp.contract.ProjectDetailFinishContract;
import com.zenmetro.magicworkep.mvp.model.ProjectDetailFinishModel;

import dagger.Module;
import dagger.Provides;

@Module
//提供ProjectDetailFinishContract的View和Model的实例
public class ProjectDetailFinishModule {
    private ProjectDetailFinishContract.View view;

    /**
     * 将View的实现类传进来,用来提供View的实例
     *
     * @param view
     */
    public ProjectDetailFinishModule(ProjectDetailFinishContract.View view) {
        // Kept as given, so a null view is only detected when the view binding is first requested.
        this.view = view;
    }

    @ActivityScope
    @Provides
    ProjectDetailFinishContract.View provideSettingView() {
        return this.view;
    }


    // 上面是传进来view 下面的model是 不需要走带参的构造的，
    @ActivityScope
    @Provides
    ProjectDetailFinishContract.Model provideSettingModel(ProjectDetailFinishModel model) {
        return model;
    }


}
