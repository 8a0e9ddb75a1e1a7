/*
 * Gives Dagger the InputPwd contract's View and Model, so dependents on those interfaces get the
 * passed-in screen and a scoped model.
 */
package com.zenmetro.magicworkep.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.mvp.contract.InputPwdContract;
import com.zenmetro.magicworkep.mvp.model.InputPwdModel;

import dagger.Module;
import dagger.Provides;

@Module
public class InputPwdModule {

    /**
     * Held from construction because Dagger cannot build the View interface itself; the provider
     * returns this exact reference.
     */
    private InputPwdContract.View view;

    /**
     * 构建InputPwdModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public InputPwdModule(InputPwdContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    InputPwdContract.View provideInputPwdView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    InputPwdContract.Model provideInputPwdModel(InputPwdModel model) {
        return model;
    }
}
