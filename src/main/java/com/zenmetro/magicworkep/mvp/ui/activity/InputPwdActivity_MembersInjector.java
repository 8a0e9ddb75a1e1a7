/*
 * Supplies InputPwdActivity with its presenter. Dagger builds this injector with a presenter
 * provider, and injectMembers takes one presenter from that provider and stores it through the
 * base activity's injectMPresenter. As a result, mPresenter is set when the component's
 * inject(this) runs in setupActivityComponent.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import com.zenmetro.magicworkep.app.base.BaseWithoutAntolayoutActivity_MembersInjector;
import com.zenmetro.magicworkep.mvp.presenter.InputPwdPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InputPwdActivity_MembersInjector implements MembersInjector<InputPwdActivity> {
  private final Provider<InputPwdPresenter> mPresenterProvider;

  public InputPwdActivity_MembersInjector(Provider<InputPwdPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<InputPwdActivity> create(
      Provider<InputPwdPresenter> mPresenterProvider) {
    return new InputPwdActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(InputPwdActivity instance) {
    BaseWithoutAntolayoutActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
