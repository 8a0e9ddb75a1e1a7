/*
 * Dagger module that gives the order-cancel screen its view, taken from the constructor, and its
 * model, bound from the concrete OrderCancelModel the graph supplies.
 */
package com.zenmetro.magicworkep.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.mvp.contract.OrderCancelContract;
import com.zenmetro.magicworkep.mvp.model.OrderCancelModel;

import dagger.Module;
import dagger.Provides;

@Module
public class OrderCancelModule {
    private OrderCancelContract.View view;

    /**
     * 构建OrderCancelModule时，将View的实现类传进来，这样就可以提供View的实现类给presenter
     */
    public OrderCancelModule(OrderCancelContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    OrderCancelContract.View provideOrderCancelView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    OrderCancelContract.Model provideOrderCancelModel(OrderCancelModel model) {
        // Returned as is, so the interface and the concrete class resolve to the same object here.
        return model;
    }


}
