/*
 * Binds ProjectHistoryContract's view and model at activity scope. The view is the instance handed
 * to the constructor and returned unchanged, and the model is the graph's ProjectHistoryModel
 * exposed as the contract type.
 */
package com.zenmetro.magicworkep.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.mvp.contract.ProjectHistoryContract;
import com.zenmetro.magicworkep.mvp.model.ProjectHistoryModel;

import dagger.Module;
import dagger.Provides;

@Module
//提供ProjectHistoryContract的View和Model的实例
public class ProjectHistoryModule {
    private ProjectHistoryContract.View view;

    /**
     * 将View的实现类传进来,用来提供View的实例
     *
     * @param view
     */
    public ProjectHistoryModule(ProjectHistoryContract.View view) {
        // Stored as given, so a null view is only detected when the view binding is first
        // requested.
        this.view = view;
    }

    @ActivityScope
    @Provides
    ProjectHistoryContract.View provideSettingView() {
        return this.view;
    }


    // 上面是传进来view 下面的model是 不需要走带参的构造的，
    @ActivityScope
    @Provides
    ProjectHistoryContract.Model provideSettingModel(ProjectHistoryModel model) {
        return model;
    }


}
