/*
 * Dagger module that exposes the view given to its constructor and an injected
 * AddToOrderByPhoneModel as the AddToOrderByPhoneContract View and Model, each under activity
 * scope.
 */
package com.zenmetro.magicworkep.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.mvp.contract.AddToOrderByPhoneContract;
import com.zenmetro.magicworkep.mvp.model.AddToOrderByPhoneModel;

import dagger.Provides;

@dagger.Module
public class AddToOrderByPhoneModule {
    /**
     * Returned as-is by provideAddToOrderByPhoneView; nothing here rejects null, so a null view
     * only fails in the view factory's check.
     */
    private AddToOrderByPhoneContract.View view;

    /**
     * 构建AddToOrderByPhoneModule时，将View的实现类传进来，这样就可以提供View的实现类给presenter
     */
    public AddToOrderByPhoneModule(AddToOrderByPhoneContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    AddToOrderByPhoneContract.View provideAddToOrderByPhoneView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    AddToOrderByPhoneContract.Model provideAddToOrderByPhoneModel(AddToOrderByPhoneModel model) {
        // No model is built here; Dagger supplies the AddToOrderByPhoneModel and this method only
        // widens it to the contract type.
        return model;
    }
}
