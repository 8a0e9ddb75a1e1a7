/*
 * Dagger members injector for ChangePayPwdInputActivity. create wraps a presenter provider, and
 * each injectMembers call passes the provider's ChangePayPwdInputPresenter to the base-activity
 * injector, which assigns the activity's presenter field. The activity triggers it from
 * setupActivityComponent.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import com.zenmetro.magicworkep.app.base.BaseWithoutAntolayoutActivity_MembersInjector;
import com.zenmetro.magicworkep.mvp.presenter.ChangePayPwdInputPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangePayPwdInputActivity_MembersInjector implements MembersInjector<ChangePayPwdInputActivity> {
  private final Provider<ChangePayPwdInputPresenter> mPresenterProvider;

  public ChangePayPwdInputActivity_MembersInjector(
      Provider<ChangePayPwdInputPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChangePayPwdInputActivity> create(
      Provider<ChangePayPwdInputPresenter> mPresenterProvider) {
    return new ChangePayPwdInputActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChangePayPwdInputActivity instance) {
    // The provider is queried on every call, so its scope decides whether repeated injections
    // share one presenter.
    BaseWithoutAntolayoutActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
