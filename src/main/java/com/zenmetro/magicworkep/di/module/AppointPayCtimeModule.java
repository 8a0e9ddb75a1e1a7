/*
 * Binds AppointPayCtimeContract's View and Model in activity scope. The View is the object given
 * to the constructor, and the Model contract is filled by the injected AppointPayCtimeModel,
 * returned as is.
 */
package com.zenmetro.magicworkep.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.mvp.contract.AppointPayCtimeContract;
import com.zenmetro.magicworkep.mvp.model.AppointPayCtimeModel;

import dagger.Module;
import dagger.Provides;

@Module
public class AppointPayCtimeModule {
    private AppointPayCtimeContract.View view;

    /**
     * 构建AppointPayCtimeModule时,将View的实现类传进来,这样就可以提供View的实现类
     *
     * @param view
     */
    public AppointPayCtimeModule(AppointPayCtimeContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    AppointPayCtimeContract.View provideAppointPayCtimeView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    AppointPayCtimeContract.Model provideAppointPayCtimeModel(AppointPayCtimeModel model) {
        // No wrapping or setup; the concrete model is only upcast to the contract interface.
        return model;
    }
}
