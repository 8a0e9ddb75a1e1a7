/*
 * Dagger module for the withdraw-money screen. It hands out the View given to its constructor and
 * binds the WithdrawMoneyContract.Model interface to the concrete WithdrawMoneyModel.
 */
package com.zenmetro.magicworkep.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.mvp.contract.WithdrawMoneyContract;
import com.zenmetro.magicworkep.mvp.model.WithdrawMoneyModel;

import dagger.Module;
import dagger.Provides;

@Module
public class WithdrawMoneyModule {
    private WithdrawMoneyContract.View view;

    /**
     * 构造函数, 提供 View
     *
     */
    public WithdrawMoneyModule(WithdrawMoneyContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    WithdrawMoneyContract.View provideWithdrawMoneyView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    WithdrawMoneyContract.Model provideWithdrawMoneyModel(WithdrawMoneyModel model) {
        return model;
    }
}
