/*
 * Injects a PayDetailPostponeActivity's presenter through the base activity injector, taking one
 * value from the provider on each injectMembers call. Only the presenter is set here;
 * projectGroupId and the views are filled elsewhere, and the activity runs route injection before
 * this one.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import com.zenmetro.magicworkep.app.base.BaseWithoutAntolayoutActivity_MembersInjector;
import com.zenmetro.magicworkep.mvp.presenter.PayDetailPostponePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayDetailPostponeActivity_MembersInjector implements MembersInjector<PayDetailPostponeActivity> {

  private final Provider<PayDetailPostponePresenter> mPresenterProvider;

  public PayDetailPostponeActivity_MembersInjector(
      Provider<PayDetailPostponePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PayDetailPostponeActivity> create(
      Provider<PayDetailPostponePresenter> mPresenterProvider) {
    return new PayDetailPostponeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PayDetailPostponeActivity instance) {
    BaseWithoutAntolayoutActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
