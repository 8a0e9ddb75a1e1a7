/*
 * Dagger module that exposes the view passed to its constructor and an injected AddStaffModel as
 * the AddStaffContract View and Model, both under activity scope.
 */
package com.zenmetro.magicworkep.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.mvp.contract.AddStaffContract;
import com.zenmetro.magicworkep.mvp.model.AddStaffModel;

import dagger.Provides;

@dagger.Module
public class AddStaffModule {
    private AddStaffContract.View view;

    /**
     * 构建AddStaffModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public AddStaffModule(AddStaffContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    AddStaffContract.View provideAddStaffView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    AddStaffContract.Model provideAddStaffModel(AddStaffModel model) {
        // Dagger supplies the AddStaffModel argument; this method only rebinds it to the contract
        // type.
        return model;
    }
}
