/*
 * Binds BankInputCodeContract. provideSettingView hands out the View given to the constructor, and
 * provideSettingModel exposes an injected BankInputCodeModel as BankInputCodeContract.Model.
 */
package com.zenmetro.magicworkep.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.mvp.contract.BankInputCodeContract;
import com.zenmetro.magicworkep.mvp.model.BankInputCodeModel;

import dagger.Provides;

@dagger.Module
public class BankInputCodeModule {
    /**
     * Set once in the constructor and returned unchanged by provideSettingView, so it must be
     * non-null for the view factory's check to pass.
     */
    private BankInputCodeContract.View view;

    /**
     * 构建BankInputCodeModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public BankInputCodeModule(BankInputCodeContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    BankInputCodeContract.View provideSettingView() {
        return view;
    }


    @ActivityScope
    @Provides
    BankInputCodeContract.Model provideSettingModel(BankInputCodeModel model) {
        return model;
    }
}
