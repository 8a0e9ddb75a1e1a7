/*
 * Gives the register screen's activity-scoped Dagger component its view, from the constructor, and
 * RegisterModel as RegisterContract.Model.
 */
package com.zenmetro.magicworkep.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.mvp.contract.RegisterContract;
import com.zenmetro.magicworkep.mvp.model.RegisterModel;

import dagger.Module;
import dagger.Provides;

@Module
public class RegisterModule {

    private RegisterContract.View view;

    /**
     * 构建RegisterModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public RegisterModule(RegisterContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    RegisterContract.View providesetPwdView() {
        // Dagger binds by return type, so this serves RegisterContract.View whatever the method is
        // called.
        return this.view;
    }

    @ActivityScope
    @Provides
    RegisterContract.Model providesetPwdModel(RegisterModel model) {
        return model;
    }
}
