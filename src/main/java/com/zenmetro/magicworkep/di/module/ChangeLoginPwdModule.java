/*
 * Exposes the ChangeLoginPwd View and Model as Dagger bindings, so a presenter taking both
 * contract interfaces can be assembled by the component.
 */
package com.zenmetro.magicworkep.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.mvp.contract.ChangeLoginPwdContract;
import com.zenmetro.magicworkep.mvp.model.ChangeLoginPwdModel;

import dagger.Module;
import dagger.Provides;

@Module
public class ChangeLoginPwdModule {

    /**
     * Set once in the constructor; the scoped View provider returns this same object, so every
     * injection within one component shares one screen reference.
     */
    private ChangeLoginPwdContract.View view;

    /**
     * 构建ChangeLoginPwdModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ChangeLoginPwdModule(ChangeLoginPwdContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ChangeLoginPwdContract.View provideChangeLoginPwdView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    ChangeLoginPwdContract.Model provideChangeLoginPwdModel(ChangeLoginPwdModel model) {
        return model;
    }
}
