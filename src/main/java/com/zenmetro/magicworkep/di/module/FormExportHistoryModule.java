/*
 * Dagger module that binds FormExportHistoryContract's View and Model under ActivityScope. The
 * view instance comes in through the constructor and is handed back unchanged, while the model is
 * the FormExportHistoryModel Dagger builds.
 */
package com.zenmetro.magicworkep.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.mvp.contract.FormExportHistoryContract;
import com.zenmetro.magicworkep.mvp.model.FormExportHistoryModel;

import dagger.Provides;

@dagger.Module
public class FormExportHistoryModule {
    /**
     * Set only in the constructor. A null value is caught by the view factory's null check when
     * the view is requested.
     */
    private FormExportHistoryContract.View view;

    /**
     * 构建FormExportHistoryModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public FormExportHistoryModule(FormExportHistoryContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    FormExportHistoryContract.View provideFormExportHistoryView() {
        return this.view;
    }


    /**
     * Binds the concrete model to the contract interface so that callers depend only on
     * FormExportHistoryContract.Model.
     */
    @ActivityScope
    @Provides
    FormExportHistoryContract.Model provideFormExportHistoryModel(FormExportHistoryModel model) {
        return model;
    }
}
