/*
 * Supplies AppointPayShowListContract's View and Model under activity scope. The View is fixed by
 * the constructor, and the Model contract is met by the injected AppointPayShowListModel, which is
 * passed straight through.
 */
package com.zenmetro.magicworkep.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.mvp.contract.AppointPayShowListContract;
import com.zenmetro.magicworkep.mvp.model.AppointPayShowListModel;

import dagger.Module;
import dagger.Provides;

@Module
public class AppointPayShowListModule {
    private AppointPayShowListContract.View view;

    /**
     * 构建AppointPayShowListModule时,将View的实现类传进来,这样就可以提供View的实现类
     *
     * @param view
     */
    public AppointPayShowListModule(AppointPayShowListContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    AppointPayShowListContract.View provideAppointPayShowListView() {
        // A null constructor argument is returned here as is and is rejected only by the factory's
        // null check.
        return this.view;
    }

    @ActivityScope
    @Provides
    AppointPayShowListContract.Model provideAppointPayShowListModel(AppointPayShowListModel model) {
        return model;
    }
}
