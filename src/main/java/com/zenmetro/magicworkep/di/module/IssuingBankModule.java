/*
 * Dagger module for the IssuingBank screen. It returns the view given to its constructor as the
 * view contract and passes an injected IssuingBankModel through as the model contract.
 */
package com.zenmetro.magicworkep.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.mvp.contract.IssuingBankContract;
import com.zenmetro.magicworkep.mvp.model.IssuingBankModel;

import dagger.Provides;

@dagger.Module
public class IssuingBankModule {

    private IssuingBankContract.View view;

    public IssuingBankModule(IssuingBankContract.View view) {
        this.view = view;
    }

    /**
     * With activity scope, a scoped component creates each binding once and then reuses it.
     */
    @ActivityScope
    @Provides
    IssuingBankContract.View provideIssuingBankView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    IssuingBankContract.Model provideIssuingBankModel(IssuingBankModel model) {
        return model;
    }
}
