/*
 * Dagger module for the work-experience screen. It hands out the View passed to its constructor
 * and exposes WorkExperienceModel under the WorkExperienceContract.Model interface.
 */
package com.zenmetro.magicworkep.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.mvp.contract.WorkExperienceContract;
import com.zenmetro.magicworkep.mvp.model.WorkExperienceModel;

import dagger.Module;
import dagger.Provides;

@Module
public class WorkExperienceModule {
    private WorkExperienceContract.View view;

    /**
     * 构造函数, 提供 View
     *
     */
    public WorkExperienceModule(WorkExperienceContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    WorkExperienceContract.View provideWorkExperienceView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    WorkExperienceContract.Model provideWorkExperienceModel(WorkExperienceModel model) {
        return model;
    }
}
