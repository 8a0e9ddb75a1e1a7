/*
 * Registers the ChangePayPwdInput contract's View and Model with Dagger, so dependents on those
 * interfaces get the given screen and a scoped model.
 */
package com.zenmetro.magicworkep.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.mvp.contract.ChangePayPwdInputContract;
import com.zenmetro.magicworkep.mvp.model.ChangePayPwdInputModel;

import dagger.Module;
import dagger.Provides;

@Module
public class ChangePayPwdInputModule {

    /**
     * Stored from construction because Dagger has no way to build the View interface; the provider
     * simply returns this reference each time.
     */
    private ChangePayPwdInputContract.View view;

    /**
     * 构建ChangePayPwdInputModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ChangePayPwdInputModule(ChangePayPwdInputContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ChangePayPwdInputContract.View provideChangePayPwdInputView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    ChangePayPwdInputContract.Model provideChangePayPwdInputModel(ChangePayPwdInputModel model) {
        return model;
    }
}
