/*
 * Sets a PayCommonDetailActivity's presenter during injection. The provider passed to the
 * constructor or create is stored unchanged, and every injectMembers call asks it for a presenter
 * and delegates the field write to the base activity's injector, so the field holds a value once
 * the call returns.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import com.zenmetro.magicworkep.app.base.BaseWithoutAntolayoutActivity_MembersInjector;
import com.zenmetro.magicworkep.mvp.presenter.PayCommonDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayCommonDetailActivity_MembersInjector implements MembersInjector<PayCommonDetailActivity> {
  private final Provider<PayCommonDetailPresenter> mPresenterProvider;

  public PayCommonDetailActivity_MembersInjector(
      Provider<PayCommonDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PayCommonDetailActivity> create(
      Provider<PayCommonDetailPresenter> mPresenterProvider) {
    return new PayCommonDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PayCommonDetailActivity instance) {
    BaseWithoutAntolayoutActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
