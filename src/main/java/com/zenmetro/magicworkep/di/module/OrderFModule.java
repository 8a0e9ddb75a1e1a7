/*
 * Supplies a fragment-scoped view and model for the OrderF contract. The view is the one given to
 * the constructor, and the model is the concrete OrderFModel returned as the interface.
 */
package com.zenmetro.magicworkep.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.zenmetro.magicworkep.mvp.contract.OrderFContract;
import com.zenmetro.magicworkep.mvp.model.OrderFModel;

import dagger.Module;
import dagger.Provides;

@Module
public class OrderFModule {
    /**
     * Set only by the constructor, and provideOrderFView returns it unchanged.
     */
    private OrderFContract.View view;

    /**
     * 构建OrderFModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public OrderFModule(OrderFContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    OrderFContract.View provideOrderFView() {
        return this.view;
    }


    @FragmentScope
    @Provides
    OrderFContract.Model provideOrderFModel(OrderFModel model) {
        return model;
    }
}
