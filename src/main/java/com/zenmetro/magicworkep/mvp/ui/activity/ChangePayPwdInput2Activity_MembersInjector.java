/*
 * Dagger members injector for ChangePayPwdInput2Activity. create wraps a presenter provider. Each
 * injectMembers call gets a ChangePayPwdInput2Presenter from it and passes it to the base-activity
 * injector, which sets the activity's presenter field. The activity triggers this from
 * setupActivityComponent.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import com.zenmetro.magicworkep.app.base.BaseWithoutAntolayoutActivity_MembersInjector;
import com.zenmetro.magicworkep.mvp.presenter.ChangePayPwdInput2Presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangePayPwdInput2Activity_MembersInjector implements MembersInjector<ChangePayPwdInput2Activity> {
  private final Provider<ChangePayPwdInput2Presenter> mPresenterProvider;

  public ChangePayPwdInput2Activity_MembersInjector(
      Provider<ChangePayPwdInput2Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChangePayPwdInput2Activity> create(
      Provider<ChangePayPwdInput2Presenter> mPresenterProvider) {
    return new ChangePayPwdInput2Activity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChangePayPwdInput2Activity instance) {
    // get runs once per injection, so the provider's scope decides whether the presenter instance
    // is reused.
    BaseWithoutAntolayoutActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
