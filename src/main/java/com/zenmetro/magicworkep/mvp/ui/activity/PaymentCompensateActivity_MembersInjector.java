/*
 * Lets Dagger fill a PaymentCompensateActivity after it is created. It holds a presenter provider,
 * and injectMembers sets the activity's mPresenter through the base activity's injector helper.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import com.zenmetro.magicworkep.app.base.BaseWithoutAntolayoutActivity_MembersInjector;
import com.zenmetro.magicworkep.mvp.presenter.PaymentCompensatePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentCompensateActivity_MembersInjector implements MembersInjector<PaymentCompensateActivity> {
  private final Provider<PaymentCompensatePresenter> mPresenterProvider;

  public PaymentCompensateActivity_MembersInjector(
      Provider<PaymentCompensatePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PaymentCompensateActivity> create(
      Provider<PaymentCompensatePresenter> mPresenterProvider) {
    return new PaymentCompensateActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PaymentCompensateActivity instance) {
    // The provider is asked again on each call, so whether presenters are shared depends on the
    // provider's scope.
    BaseWithoutAntolayoutActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
