/*
 * Supplies Dagger with the CWorkerManageF screen's View and Model bindings, so a presenter that
 * depends on both contract interfaces can be built.
 */
package com.zenmetro.magicworkep.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.mvp.contract.CWorkerManageFContract;
import com.zenmetro.magicworkep.mvp.model.CWorkerManageFModel;

import dagger.Module;
import dagger.Provides;

@Module
public class CWorkerManageFModule {

    private CWorkerManageFContract.View view;

    /**
     * 构建CWorkerManageFModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public CWorkerManageFModule(CWorkerManageFContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CWorkerManageFContract.View provideCWorkerManageFView() {
        return this.view;
    }

    /**
     * Binds the Model interface to CWorkerManageFModel, which Dagger must itself be able to
     * construct; the scope keeps one model per component instance.
     */
    @ActivityScope
    @Provides
    CWorkerManageFContract.Model provideCWorkerManageFModel(CWorkerManageFModel model) {
        return model;
    }
}
