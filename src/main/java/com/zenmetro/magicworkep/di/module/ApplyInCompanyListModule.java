/*
 * Binds ApplyInCompanyListContract's View and Model for Dagger under activity scope. The View is
 * the instance passed to the constructor, and the Model interface is met by whatever
 * ApplyInCompanyListModel Dagger injects.
 */
package com.zenmetro.magicworkep.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.mvp.contract.ApplyInCompanyListContract;
import com.zenmetro.magicworkep.mvp.model.ApplyInCompanyListModel;

import dagger.Module;
import dagger.Provides;

@Module
public class ApplyInCompanyListModule {
    private ApplyInCompanyListContract.View view;

    /**
     * 构建ApplyInCompanyListModule时,将View的实现类传进来,这样就可以提供View的实现类
     *
     * @param view
     */
    public ApplyInCompanyListModule(ApplyInCompanyListContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ApplyInCompanyListContract.View provideApplyInCompanyListView() {
        // Returns the constructor argument unchanged; if that argument was null, the paired view
        // factory's null check fails at injection time.
        return this.view;
    }

    @ActivityScope
    @Provides
    ApplyInCompanyListContract.Model provideApplyInCompanyListModel(ApplyInCompanyListModel model) {
        return model;
    }
}
