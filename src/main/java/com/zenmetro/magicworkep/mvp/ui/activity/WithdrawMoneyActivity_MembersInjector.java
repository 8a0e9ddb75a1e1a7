/*
 * Injects the presenter of a WithdrawMoneyActivity: create wraps a presenter provider, and each
 * injectMembers call takes one presenter from it and passes it to the base-activity injector,
 * which stores it on the activity.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import com.zenmetro.magicworkep.app.base.BaseWithoutAntolayoutActivity_MembersInjector;
import com.zenmetro.magicworkep.mvp.presenter.WithdrawMoneyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WithdrawMoneyActivity_MembersInjector implements MembersInjector<WithdrawMoneyActivity> {
  private final Provider<WithdrawMoneyPresenter> mPresenterProvider;

  /**
   * Holds the provider rather than a presenter, so no presenter is obtained until injection.
   */
  public WithdrawMoneyActivity_MembersInjector(Provider<WithdrawMoneyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WithdrawMoneyActivity> create(
      Provider<WithdrawMoneyPresenter> mPresenterProvider) {
    return new WithdrawMoneyActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WithdrawMoneyActivity instance) {
    BaseWithoutAntolayoutActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
