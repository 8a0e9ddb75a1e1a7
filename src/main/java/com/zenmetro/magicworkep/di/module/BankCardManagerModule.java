/*
 * Binds the bank card manager contracts. The View is the instance handed to the constructor, and
 * the Model is whatever concrete BankCardManagerModel the graph supplies.
 */
package com.zenmetro.magicworkep.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.mvp.contract.BankCardManagerContract;
import com.zenmetro.magicworkep.mvp.model.BankCardManagerModel;

import dagger.Provides;

@dagger.Module
public class BankCardManagerModule {
    /**
     * Holds the one View instance, and every call to provideBankCardManagerView returns this same
     * object.
     */
    private BankCardManagerContract.View view;

    /**
     * 构建BankCardManagerModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public BankCardManagerModule(BankCardManagerContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    BankCardManagerContract.View provideBankCardManagerView() {
        // If the constructor received null, this returns null and the view factory's null check
        // throws.
        return view;
    }


    @ActivityScope
    @Provides
    BankCardManagerContract.Model provideBankCardManagerModel(BankCardManagerModel model) {
        return model;
    }
}
