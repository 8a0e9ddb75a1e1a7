/*
 * Dagger module that binds the AcountCommitCheck screen's View and Model contracts, both in
 * activity scope.
 */
package com.zenmetro.magicworkep.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.mvp.contract.AcountCommitCheckContract;
import com.zenmetro.magicworkep.mvp.model.AcountCommitCheckModel;

import dagger.Provides;

@dagger.Module
public class AcountCommitCheckModule {
    /**
     * Stays fixed for the module's life; every View request gets this same reference.
     */
    private AcountCommitCheckContract.View view;

    /**
     * 构建AcountCommitCheckModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public AcountCommitCheckModule(AcountCommitCheckContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    AcountCommitCheckContract.View provideSettingView() {
        return view;
    }


    @ActivityScope
    @Provides
    AcountCommitCheckContract.Model provideSettingModel(AcountCommitCheckModel model) {
        return model;
    }

}
