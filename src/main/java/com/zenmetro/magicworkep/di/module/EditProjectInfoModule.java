/*
 * Binds the edit-project-info screen's view and model into a Dagger graph. The view is the object
 * passed to the constructor, and the model contract is met by a Dagger-built EditProjectInfoModel.
 * Both bindings carry ActivityScope, so a component holds one instance of each.
 */
package com.zenmetro.magicworkep.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.mvp.contract.EditProjectInfoContract;
import com.zenmetro.magicworkep.mvp.model.EditProjectInfoModel;

import dagger.Provides;

@dagger.Module
public class EditProjectInfoModule {

    private EditProjectInfoContract.View view;

    /**
     * 构建EditProjectInfoModule时,将View的实现类传进来,这样就可以提供View的实现类
     */
    public EditProjectInfoModule(EditProjectInfoContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    EditProjectInfoContract.View provideEditProjectInfoView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    EditProjectInfoContract.Model provideEditProjectInfoModel(EditProjectInfoModel model) {
        return model;
    }
}
