/*
 * Binds ProjectDetail2Contract's view and model at activity scope. The view comes from the
 * constructor unchanged, and the model is the graph's ProjectDetail2Model returned as the contract
 * interface.
 */
package com.zenmetro.magicworkep.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.mvp.contract.ProjectDetail2Contract;
import com.zenmetro.magicworkep.mvp.model.ProjectDetail2Model;

import dagger.Module;
import dagger.Provides;

@Module
//提供ProjectDetail2Contract的View和Model的实例
public class ProjectDetail2Module {
    private ProjectDetail2Contract.View view;

    /**
     * 将View的实现类传进来,用来提供View的实例
     *
     * @param view
     */
    public ProjectDetail2Module(ProjectDetail2Contract.View view) {
        // Stored as given, so a null here surfaces only when the view binding is first requested.
        this.view = view;
    }

    @ActivityScope
    @Provides
    ProjectDetail2Contract.View provideSettingView() {
        return this.view;
    }


    // 上面是传进来view 下面的model是 不需要走带参的构造的，
    @ActivityScope
    @Provides
    ProjectDetail2Contract.Model provideSettingModel(ProjectDetail2Model model) {
        return model;
    }


}
