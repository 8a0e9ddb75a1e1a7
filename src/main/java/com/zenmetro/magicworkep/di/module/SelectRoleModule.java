/*
 * Binds the role-selection screen's View and Model contracts. The View is the object given to the
 * constructor, and the Model is the injected SelectRoleModel passed through unchanged.
 */
package com.zenmetro.magicworkep.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.mvp.contract.SelectRoleContract;
import com.zenmetro.magicworkep.mvp.model.SelectRoleModel;

import dagger.Module;
import dagger.Provides;

@Module
public class SelectRoleModule {
    private SelectRoleContract.View view;

    /**
     * 构建SelectRoleModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public SelectRoleModule(SelectRoleContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SelectRoleContract.View provideSelectRoleView() {
        return this.view;
    }


    /**
     * Returns its argument, so the Model binding is the same SelectRoleModel instance it was
     * handed.
     */
    @ActivityScope
    @Provides
    SelectRoleContract.Model provideSelectRoleModel(SelectRoleModel model) {
        return model;
    }
}
