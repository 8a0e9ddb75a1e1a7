/*
 * Supplies an OrderFragment with its presenter only. injectMembers reads the provider once per
 * call and passes the result to the base-class injector, and create simply wraps the provider for
 * a component to use.
 */
package com.zenmetro.magicworkep.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.zenmetro.magicworkep.mvp.presenter.OrderFPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderFragment_MembersInjector implements MembersInjector<OrderFragment> {
  private final Provider<OrderFPresenter> mPresenterProvider;

  public OrderFragment_MembersInjector(Provider<OrderFPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OrderFragment> create(
      Provider<OrderFPresenter> mPresenterProvider) {
    return new OrderFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OrderFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
