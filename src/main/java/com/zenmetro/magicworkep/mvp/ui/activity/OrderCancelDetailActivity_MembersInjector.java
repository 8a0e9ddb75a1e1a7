/*
 * Hands an OrderCancelDetailActivity its presenter. Each injectMembers call takes a value from the
 * provider and stores it through the base activity's presenter injector. create is a static
 * shortcut for the constructor.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import com.zenmetro.magicworkep.app.base.BaseWithoutAntolayoutActivity_MembersInjector;
import com.zenmetro.magicworkep.mvp.presenter.OrderCancelDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderCancelDetailActivity_MembersInjector implements MembersInjector<OrderCancelDetailActivity> {
    private final Provider<OrderCancelDetailPresenter> mPresenterProvider;

    public OrderCancelDetailActivity_MembersInjector(Provider<OrderCancelDetailPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<OrderCancelDetailActivity> create(Provider<OrderCancelDetailPresenter> mPresenterProvider) {
        return new OrderCancelDetailActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(OrderCancelDetailActivity instance) {
        // Whether this presenter is new or shared depends on how the provider was built, not on
        // this class.
        BaseWithoutAntolayoutActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
