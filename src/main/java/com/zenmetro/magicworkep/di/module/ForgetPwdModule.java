/*
 * Dagger module that binds ForgetPwdContract's View and Model under ActivityScope. The view is
 * whatever was passed to the constructor, and the model is the ForgetPwdModel that Dagger
 * supplies.
 */
package com.zenmetro.magicworkep.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.mvp.contract.ForgetPwdContract;
import com.zenmetro.magicworkep.mvp.model.ForgetPwdModel;

import dagger.Provides;

@dagger.Module
public class ForgetPwdModule {
    /**
     * Returned as is by provideForgetPwdView. A null here surfaces only as a NullPointerException
     * from the view factory when the view is requested.
     */
    private ForgetPwdContract.View view;

    /**
     * 构建ForgetPwdModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ForgetPwdModule(ForgetPwdContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ForgetPwdContract.View provideForgetPwdView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    ForgetPwdContract.Model provideForgetPwdModel(ForgetPwdModel model) {
        return model;
    }
}
