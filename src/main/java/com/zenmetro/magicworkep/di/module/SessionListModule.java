/*
 * Binds the session-list screen's View and Model contracts. The View is the instance given to the
 * constructor, and the Model is the injected SessionListModel returned unchanged.
 */
package com.zenmetro.magicworkep.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.mvp.contract.SessionListContract;
import com.zenmetro.magicworkep.mvp.model.SessionListModel;

import dagger.Module;
import dagger.Provides;

@Module
public class SessionListModule {
    private SessionListContract.View view;

    /**
     * 构建SessionListModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public SessionListModule(SessionListContract.View view) {
        this.view = view;
    }

    /**
     * Returns the stored view as given, even if the constructor received null.
     */
    @ActivityScope
    @Provides
    SessionListContract.View provideSessionListView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    SessionListContract.Model provideSessionListModel(SessionListModel model) {
        return model;
    }
}
