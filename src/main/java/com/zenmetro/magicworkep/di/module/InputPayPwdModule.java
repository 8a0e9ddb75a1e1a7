/*
 * Exposes the InputPayPwd View and Model as Dagger bindings, pairing the screen given at
 * construction with a model Dagger builds.
 */
package com.zenmetro.magicworkep.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.mvp.contract.InputPayPwdContract;
import com.zenmetro.magicworkep.mvp.model.InputPayPwdModel;

import dagger.Module;
import dagger.Provides;

@Module
public class InputPayPwdModule {

    private InputPayPwdContract.View view;

    /**
     * 构建InputPayPwdModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public InputPayPwdModule(InputPayPwdContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    InputPayPwdContract.View provideInputPayPwdView() {
        return this.view;
    }

    /**
     * Maps the Model interface onto InputPayPwdModel, which Dagger must be able to construct;
     * ActivityScope restricts this module to components with that scope.
     */
    @ActivityScope
    @Provides
    InputPayPwdContract.Model provideInputPayPwdModel(InputPayPwdModel model) {
        return model;
    }
}
