/*
 * Dagger module for the pay cancel list screen. It returns the View passed to its constructor and
 * binds PayCancelListModel as the Model, both ActivityScope, so one component shares a single
 * instance of each.
 */
package com.zenmetro.magicworkep.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.mvp.contract.PayCancelListContract;
import com.zenmetro.magicworkep.mvp.model.PayCancelListModel;

import dagger.Provides;

@dagger.Module
public class PayCancelListModule {
    private PayCancelListContract.View view;

    /**
     * 构建PayCancelListModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public PayCancelListModule(PayCancelListContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    PayCancelListContract.View providePayCancelListView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    PayCancelListContract.Model providePayCancelListModel(PayCancelListModel model) {
        return model;
    }
}
