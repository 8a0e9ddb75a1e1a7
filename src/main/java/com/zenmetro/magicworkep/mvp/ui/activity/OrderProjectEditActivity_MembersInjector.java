/*
 * Gives OrderProjectEditActivity its presenter from a single Dagger provider. The provider is
 * stored once by create or the constructor. Each injectMembers call fetches a value from it and
 * passes it to the base activity's static injector, which writes the field declared in that base
 * class.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import com.zenmetro.magicworkep.app.base.BaseWithoutAntolayoutActivity_MembersInjector;
import com.zenmetro.magicworkep.mvp.presenter.OrderProjectEditPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderProjectEditActivity_MembersInjector implements MembersInjector<OrderProjectEditActivity> {
  private final Provider<OrderProjectEditPresenter> mPresenterProvider;

  public OrderProjectEditActivity_MembersInjector(
      Provider<OrderProjectEditPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OrderProjectEditActivity> create(
      Provider<OrderProjectEditPresenter> mPresenterProvider) {
    return new OrderProjectEditActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OrderProjectEditActivity instance) {
    BaseWithoutAntolayoutActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
