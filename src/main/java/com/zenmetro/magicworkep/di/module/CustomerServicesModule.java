/*
 * Binds CustomerServicesContract's View to the instance given at construction. It exposes the
 * injected CustomerServicesModel as the contract's Model, both under ActivityScope.
 */
package com.zenmetro.magicworkep.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.mvp.contract.CustomerServicesContract;
import com.zenmetro.magicworkep.mvp.model.CustomerServicesModel;

import dagger.Provides;

@dagger.Module
public class CustomerServicesModule {
    /**
     * Set once by the constructor; a null here is caught only by the factory's get.
     */
    private CustomerServicesContract.View view;

    public CustomerServicesModule(CustomerServicesContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CustomerServicesContract.View provideCustomerServicesView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    CustomerServicesContract.Model provideCustomerServicesModel(CustomerServicesModel model) {
        return model;
    }
}
