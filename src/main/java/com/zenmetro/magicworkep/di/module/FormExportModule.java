/*
 * Dagger module that binds FormExportContract's View and Model under ActivityScope. The view comes
 * in through the constructor and is returned as is, and the model is whichever FormExportModel the
 * graph injects.
 */
package com.zenmetro.magicworkep.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.mvp.contract.FormExportContract;
import com.zenmetro.magicworkep.mvp.model.FormExportModel;

import dagger.Provides;

@dagger.Module
public class FormExportModule {
    /**
     * Stored once in the constructor. A null value is caught only by the view factory's check when
     * the view is requested.
     */
    private FormExportContract.View view;

    /**
     * 构建FormExportModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public FormExportModule(FormExportContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    FormExportContract.View provideFormExportView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    FormExportContract.Model provideFormExportModel(FormExportModel model) {
        return model;
    }
}
