/*
 * Injects OrderPayAppointActivity's single dependency, its presenter, from one Dagger provider.
 * create and the constructor only store the provider. Each injectMembers call asks the provider
 * for a presenter and hands it to the base activity's injector, which owns that field.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import com.zenmetro.magicworkep.app.base.BaseWithoutAntolayoutActivity_MembersInjector;
import com.zenmetro.magicworkep.mvp.presenter.OrderPayAppointPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderPayAppointActivity_MembersInjector implements MembersInjector<OrderPayAppointActivity> {
  private final Provider<OrderPayAppointPresenter> mPresenterProvider;

  public OrderPayAppointActivity_MembersInjector(
      Provider<OrderPayAppointPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OrderPayAppointActivity> create(
      Provider<OrderPayAppointPresenter> mPresenterProvider) {
    return new OrderPayAppointActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OrderPayAppointActivity instance) {
    BaseWithoutAntolayoutActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
