/*
 * Binds ProjectHContract's view and model at fragment scope. The view is the one passed to the
 * constructor, and the model is the graph's ProjectHModel exposed as the contract type.
 */
package com.zenmetro.magicworkep.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.zenmetro.magicworkep.mvp.contract.ProjectHContract;
import com.zenmetro.magicworkep.mvp.model.ProjectHModel;

import dagger.Module;
import dagger.Provides;

@Module
//提供ProjectHContract的View和Model的实例
public class ProjectHModule {
    private ProjectHContract.View view;

    /**
     * 将View的实现类传进来,用来提供View的实例
     *
     * @param view
     */
    public ProjectHModule(ProjectHContract.View view) {
        // A null given here is only noticed when the view binding is first requested.
        this.view = view;
    }

    @FragmentScope
    @Provides
    ProjectHContract.View provideSettingView() {
        return this.view;
    }


    // 上面是传进来view 下面的model是 不需要走带参的构造的，
    @FragmentScope
    @Provides
    ProjectHContract.Model provideSettingModel(ProjectHModel model) {
        return model;
    }


}
