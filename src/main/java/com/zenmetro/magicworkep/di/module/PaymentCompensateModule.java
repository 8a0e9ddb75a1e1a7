/*
 * Dagger module that binds PaymentCompensateContract.View to the view passed to its constructor
 * and PaymentCompensateContract.Model to an injected PaymentCompensateModel, both under
 * ActivityScope.
 */
package com.zenmetro.magicworkep.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.mvp.contract.PaymentCompensateContract;
import com.zenmetro.magicworkep.mvp.model.PaymentCompensateModel;

import dagger.Provides;

@dagger.Module
public class PaymentCompensateModule {
    private PaymentCompensateContract.View view;

    /**
     * 构建PaymentCompensateModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public PaymentCompensateModule(PaymentCompensateContract.View view) {
        // Stored without a null check; the view factory's get() is where a null view fails.
        this.view = view;
    }

    @ActivityScope
    @Provides
    PaymentCompensateContract.View providePaymentCompensateView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    PaymentCompensateContract.Model providePaymentCompensateModel(PaymentCompensateModel model) {
        return model;
    }
}
