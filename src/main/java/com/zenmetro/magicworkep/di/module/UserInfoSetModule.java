/*
 * Dagger module that provides the UserInfoSetContract.View passed to its constructor and binds an
 * injected UserInfoSetModel as UserInfoSetContract.Model, both activity-scoped.
 */
package com.zenmetro.magicworkep.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.mvp.contract.UserInfoSetContract;
import com.zenmetro.magicworkep.mvp.model.UserInfoSetModel;

import dagger.Provides;

@dagger.Module
public class UserInfoSetModule {
    private UserInfoSetContract.View view;

    /**
     * 构建UserInfoSetModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public UserInfoSetModule(UserInfoSetContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    UserInfoSetContract.View provideUserInfoSetView() {
        return this.view;
    }


    /**
     * Returns the injected model unchanged, so whatever UserInfoSetModel needs is resolved by the
     * graph before this method runs.
     */
    @ActivityScope
    @Provides
    UserInfoSetContract.Model provideUserInfoSetModel(UserInfoSetModel model) {
        return model;
    }


}
