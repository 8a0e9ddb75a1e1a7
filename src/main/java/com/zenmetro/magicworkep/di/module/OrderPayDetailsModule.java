/*
 * Declares the bindings for the pay-details screen: the View handed to the constructor, and the
 * contract Model, which is the injected OrderPayDetailsModel returned unchanged.
 */
package com.zenmetro.magicworkep.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.mvp.contract.OrderPayDetailsContract;
import com.zenmetro.magicworkep.mvp.model.OrderPayDetailsModel;

import dagger.Provides;

@dagger.Module
public class OrderPayDetailsModule {
    private OrderPayDetailsContract.View view;

    /**
     * 构建OrderPayDetailsModule时，将View的实现类传进来，这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public OrderPayDetailsModule(OrderPayDetailsContract.View view) {
        this.view = view;
    }

    /**
     * Both bindings carry ActivityScope, so a component of that scope reuses one View and one
     * Model instance instead of asking again.
     */
    @ActivityScope
    @Provides
    OrderPayDetailsContract.View provideOrderPayDetailsView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    OrderPayDetailsContract.Model provideOrderPayDetailsModel(OrderPayDetailsModel model) {
        return model;
    }
}
