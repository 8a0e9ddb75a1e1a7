/*
 * Declares the project-list bindings: the View passed to the constructor, and the contract Model,
 * backed by the injected OrderProjectListModel.
 */
package com.zenmetro.magicworkep.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.mvp.contract.OrderProjectListContract;
import com.zenmetro.magicworkep.mvp.model.OrderProjectListModel;

import dagger.Provides;

@dagger.Module
public class OrderProjectListModule {
    private OrderProjectListContract.View view;

    /**
     * 构建OrderProjectListModule时，将View的实现类传进来，这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public OrderProjectListModule(OrderProjectListContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    OrderProjectListContract.View provideOrderProjectListView() {
        return this.view;
    }

    /**
     * Returns the concrete model unchanged. Like the View binding, it is ActivityScope, so a
     * component of matching scope reuses one instance.
     */
    @ActivityScope
    @Provides
    OrderProjectListContract.Model provideOrderProjectListModel(OrderProjectListModel model) {
        return model;
    }
}
