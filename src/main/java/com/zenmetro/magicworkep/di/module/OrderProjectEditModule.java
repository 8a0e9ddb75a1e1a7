/*
 * Binds the pieces of the project-edit screen: the View given to the constructor, and the contract
 * Model, for which the injected OrderProjectEditModel is returned as is.
 */
package com.zenmetro.magicworkep.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.mvp.contract.OrderProjectEditContract;
import com.zenmetro.magicworkep.mvp.model.OrderProjectEditModel;

import dagger.Provides;

@dagger.Module
public class OrderProjectEditModule {
    private OrderProjectEditContract.View view;

    /**
     * 构建OrderProjectEditModule时，将View的实现类传进来，这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public OrderProjectEditModule(OrderProjectEditContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    OrderProjectEditContract.View provideOrderProjectEditView() {
        return this.view;
    }

    /**
     * Maps the concrete OrderProjectEditModel to its contract interface, so presenters depend only
     * on the interface while Dagger supplies the concrete class.
     */
    @ActivityScope
    @Provides
    OrderProjectEditContract.Model provideOrderProjectEditModel(OrderProjectEditModel model) {
        return model;
    }
}
