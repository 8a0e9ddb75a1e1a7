/*
 * Binds the show-history-project screen's contract types in activity scope: the View given to the
 * constructor is returned as the contract View, and an injected ShowHistoryProjectModel is
 * returned as the contract Model.
 */
package com.zenmetro.magicworkep.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.mvp.contract.ShowHistoryProjectContract;
import com.zenmetro.magicworkep.mvp.model.ShowHistoryProjectModel;

import dagger.Provides;

@dagger.Module
public class ShowHistoryProjectModule {
    /**
     * Set only in the constructor and returned unchanged by provideShowHistoryProjectView.
     */
    private ShowHistoryProjectContract.View view;

    /**
     * 构建ShowHistoryProjectModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ShowHistoryProjectModule(ShowHistoryProjectContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ShowHistoryProjectContract.View provideShowHistoryProjectView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    ShowHistoryProjectContract.Model provideShowHistoryProjectModel(ShowHistoryProjectModel model) {
        return model;
    }
}
