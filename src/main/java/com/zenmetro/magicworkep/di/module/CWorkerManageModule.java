/*
 * Gives Dagger the CWorkerManage contract's View and Model, so anything that needs either
 * interface receives the screen passed in and a scoped model.
 */
package com.zenmetro.magicworkep.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.mvp.contract.CWorkerManageContract;
import com.zenmetro.magicworkep.mvp.model.CWorkerManageModel;

import dagger.Module;
import dagger.Provides;

@Module
public class CWorkerManageModule {

    /**
     * Kept from construction because Dagger cannot create the View interface on its own;
     * provideCWorkerManageView hands back this exact instance.
     */
    private CWorkerManageContract.View view;

    /**
     * 构建CWorkerManageModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public CWorkerManageModule(CWorkerManageContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CWorkerManageContract.View provideCWorkerManageView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    CWorkerManageContract.Model provideCWorkerManageModel(CWorkerManageModel model) {
        return model;
    }
}
