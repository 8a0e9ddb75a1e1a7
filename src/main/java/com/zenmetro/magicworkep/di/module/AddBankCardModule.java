/*
 * Dagger module that binds the add-bank-card screen's View and Model contracts, both in activity
 * scope.
 */
package com.zenmetro.magicworkep.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.mvp.contract.AddBankCardContract;
import com.zenmetro.magicworkep.mvp.model.AddBankCardModel;

import dagger.Provides;

@dagger.Module
public class AddBankCardModule {
    /**
     * Fixed once built; every View request gets this reference.
     */
    private AddBankCardContract.View view;

    /**
     * 构建AddBankCardModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public AddBankCardModule(AddBankCardContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    AddBankCardContract.View provideAddBankCardView() {
        return view;
    }


    @ActivityScope
    @Provides
    AddBankCardContract.Model provideAddBankCardModel(AddBankCardModel model) {
        // Dagger supplies the concrete AddBankCardModel, and this method binds it to the Model
        // interface.
        return model;
    }

}
