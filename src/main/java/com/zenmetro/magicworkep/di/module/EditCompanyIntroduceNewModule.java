/*
 * Supplies the edit-company-introduce screen's view and model to a Dagger graph. The view is the
 * instance handed to the constructor. The model is whatever EditCompanyIntroduceNewModel Dagger
 * builds, exposed under its contract interface. Both bindings are ActivityScope, so one component
 * reuses a single instance of each.
 */
package com.zenmetro.magicworkep.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.mvp.contract.EditCompanyIntroduceNewContract;
import com.zenmetro.magicworkep.mvp.model.EditCompanyIntroduceNewModel;

import dagger.Provides;

@dagger.Module
public class EditCompanyIntroduceNewModule {

    private EditCompanyIntroduceNewContract.View view;

    /**
     * 构建EditCompanyIntroduceNewModule时,将View的实现类传进来,这样就可以提供View的实现类
     */
    public EditCompanyIntroduceNewModule(EditCompanyIntroduceNewContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    EditCompanyIntroduceNewContract.View provideEditCompanyIntroduceNewView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    EditCompanyIntroduceNewContract.Model provideEditCompanyIntroduceNewModel(EditCompanyIntroduceNewModel model) {
        return model;
    }
}
