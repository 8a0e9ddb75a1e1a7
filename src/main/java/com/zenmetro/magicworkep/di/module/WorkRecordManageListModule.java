/*
 * Dagger module for the work-record management list. It returns the View given to its constructor
 * and binds WorkRecordManageListModel to the WorkRecordManageListContract.Model interface.
 */
package com.zenmetro.magicworkep.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.mvp.contract.WorkRecordManageListContract;
import com.zenmetro.magicworkep.mvp.model.WorkRecordManageListModel;

import dagger.Module;
import dagger.Provides;

@Module
public class WorkRecordManageListModule {
    private WorkRecordManageListContract.View view;

    /**
     * 构造函数, 提供 View
     *
     */
    public WorkRecordManageListModule(WorkRecordManageListContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    WorkRecordManageListContract.View provideWorkRecordManageListView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    WorkRecordManageListContract.Model provideWorkRecordManageListModel(WorkRecordManageListModel model) {
        return model;
    }
}
