/*
 * Supplies the user info screen's Dagger component, once per activity scope, with the view passed
 * to the constructor and with UserInfoModel as UserInfoContract.Model.
 */
package com.zenmetro.magicworkep.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.mvp.contract.UserInfoContract;
import com.zenmetro.magicworkep.mvp.model.UserInfoModel;

import dagger.Module;
import dagger.Provides;

@Module
public class UserInfoModule {

    private UserInfoContract.View view;

    /**
     * 构建UserInfoModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public UserInfoModule(UserInfoContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    UserInfoContract.View provideUserInfoView() {
        // Returns the stored view unchanged; with the scope, every injection in one component
        // shares it.
        return this.view;
    }

    @ActivityScope
    @Provides
    UserInfoContract.Model provideUserInfoModel(UserInfoModel model) {
        return model;
    }
}
