/*
 * Supplies InputPayPwdActivity with its presenter. Dagger builds this injector with a presenter
 * provider, and injectMembers takes one presenter from that provider and stores it through the
 * base activity's injectMPresenter. As a result, mPresenter is set when the component's
 * inject(this) runs in setupActivityComponent.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import com.zenmetro.magicworkep.app.base.BaseWithoutAntolayoutActivity_MembersInjector;
import com.zenmetro.magicworkep.mvp.presenter.InputPayPwdPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InputPayPwdActivity_MembersInjector implements MembersInjector<InputPayPwdActivity> {
  private final Provider<InputPayPwdPresenter> mPresenterProvider;

  public InputPayPwdActivity_MembersInjector(Provider<InputPayPwdPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<InputPayPwdActivity> create(
      Provider<InputPayPwdPresenter> mPresenterProvider) {
    return new InputPayPwdActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(InputPayPwdActivity instance) {
    BaseWithoutAntolayoutActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
