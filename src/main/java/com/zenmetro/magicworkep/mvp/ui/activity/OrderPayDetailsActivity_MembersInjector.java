/*
 * Supplies OrderPayDetailsActivity with its presenter from one Dagger provider. The provider is
 * captured at construction. Every injectMembers call fetches a presenter from it and passes it to
 * the base activity's static injector, since the field is declared there and not in this activity.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import com.zenmetro.magicworkep.app.base.BaseWithoutAntolayoutActivity_MembersInjector;
import com.zenmetro.magicworkep.mvp.presenter.OrderPayDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderPayDetailsActivity_MembersInjector implements MembersInjector<OrderPayDetailsActivity> {
  private final Provider<OrderPayDetailsPresenter> mPresenterProvider;

  public OrderPayDetailsActivity_MembersInjector(
      Provider<OrderPayDetailsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OrderPayDetailsActivity> create(
      Provider<OrderPayDetailsPresenter> mPresenterProvider) {
    return new OrderPayDetailsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OrderPayDetailsActivity instance) {
    BaseWithoutAntolayoutActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
