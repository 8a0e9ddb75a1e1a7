/*
 * Dagger module that exposes the view given to its constructor and an injected AddressSelectModel
 * as the AddressSelectContract View and Model, each under activity scope.
 */
package com.zenmetro.magicworkep.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.mvp.contract.AddressSelectContract;
import com.zenmetro.magicworkep.mvp.model.AddressSelectModel;

import dagger.Provides;

@dagger.Module
public class AddressSelectModule {
    /**
     * Returned as-is by provideAddressSelectView; the constructor accepts null, which only fails
     * later in the view factory's check.
     */
    private AddressSelectContract.View view;

    /**
     * 构建AddressSelectModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public AddressSelectModule(AddressSelectContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    AddressSelectContract.View provideAddressSelectView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    AddressSelectContract.Model provideAddressSelectModel(AddressSelectModel model) {
        // Dagger supplies the AddressSelectModel argument; this method only widens it to the
        // contract type.
        return model;
    }
}
