/*
 * Dagger module that supplies the order-cancel-detail screen's view and model under the activity
 * scope.
 */
package com.zenmetro.magicworkep.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.mvp.contract.OrderCancelDetailContract;
import com.zenmetro.magicworkep.mvp.model.OrderCancelDetailModel;

import dagger.Module;
import dagger.Provides;

@Module
public class OrderCancelDetailModule {
    /**
     * Kept from construction and returned unchanged by provideOrderCancelDetailView, so a module
     * built with null makes the view factory's get() throw.
     */
    private OrderCancelDetailContract.View view;

    /**
     * 构建OrderCancelDetailModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public OrderCancelDetailModule(OrderCancelDetailContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    OrderCancelDetailContract.View provideOrderCancelDetailView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    OrderCancelDetailContract.Model provideOrderCancelDetailModel(OrderCancelDetailModel model) {
        return model;
    }
}
