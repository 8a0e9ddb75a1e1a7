/*
 * Supplies an activity-scoped view and model for the OrderPayAppoint contract. The view is the one
 * given to the constructor, and the model is the concrete OrderPayAppointModel returned as the
 * interface.
 */
package com.zenmetro.magicworkep.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.mvp.contract.OrderPayAppointContract;
import com.zenmetro.magicworkep.mvp.model.OrderPayAppointModel;

import dagger.Module;
import dagger.Provides;

@Module
public class OrderPayAppointModule {
    /**
     * Set only by the constructor, and provideOrderPayAppointView returns it unchanged.
     */
    private OrderPayAppointContract.View view;

    /**
     * 构建OrderPayAppointModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public OrderPayAppointModule(OrderPayAppointContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    OrderPayAppointContract.View provideOrderPayAppointView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    OrderPayAppointContract.Model provideOrderPayAppointModel(OrderPayAppointModel model) {
        return model;
    }
}
