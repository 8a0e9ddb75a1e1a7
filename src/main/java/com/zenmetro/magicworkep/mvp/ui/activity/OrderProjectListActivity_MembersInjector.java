/*
 * Assigns OrderProjectListActivity's presenter from one Dagger provider. Construction only
 * captures the provider. injectMembers calls get() on it each time and hands the result to the
 * base activity's injector, because the presenter field is declared on that base class rather than
 * on this activity.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import com.zenmetro.magicworkep.app.base.BaseWithoutAntolayoutActivity_MembersInjector;
import com.zenmetro.magicworkep.mvp.presenter.OrderProjectListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderProjectListActivity_MembersInjector implements MembersInjector<OrderProjectListActivity> {
  private final Provider<OrderProjectListPresenter> mPresenterProvider;

  public OrderProjectListActivity_MembersInjector(
      Provider<OrderProjectListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OrderProjectListActivity> create(
      Provider<OrderProjectListPresenter> mPresenterProvider) {
    return new OrderProjectListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OrderProjectListActivity instance) {
    BaseWithoutAntolayoutActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
