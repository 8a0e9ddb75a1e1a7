/*
 * Dagger members injector for ChangePayPwdActivity. create wraps a presenter provider. Each
 * injectMembers call takes a ChangePayPwdPresenter from that provider and passes it to the
 * base-activity injector, which sets the activity's presenter field.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import com.zenmetro.magicworkep.app.base.BaseWithoutAntolayoutActivity_MembersInjector;
import com.zenmetro.magicworkep.mvp.presenter.ChangePayPwdPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangePayPwdActivity_MembersInjector implements MembersInjector<ChangePayPwdActivity> {
  private final Provider<ChangePayPwdPresenter> mPresenterProvider;

  public ChangePayPwdActivity_MembersInjector(Provider<ChangePayPwdPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChangePayPwdActivity> create(
      Provider<ChangePayPwdPresenter> mPresenterProvider) {
    return new ChangePayPwdActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChangePayPwdActivity instance) {
    // get runs on every injection, so the provider's scope decides whether activities share a
    // presenter or get a new one.
    BaseWithoutAntolayoutActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
