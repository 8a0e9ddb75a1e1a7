/*
 * Fills the presenter field of a PayDetailsProceedActivity through Dagger's MembersInjector
 * contract. It holds a single presenter provider and passes the provider's value to the base
 * activity's static setter.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import com.zenmetro.magicworkep.app.base.BaseWithoutAntolayoutActivity_MembersInjector;
import com.zenmetro.magicworkep.mvp.presenter.PayDetailsProceedPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayDetailsProceedActivity_MembersInjector implements MembersInjector<PayDetailsProceedActivity> {
  private final Provider<PayDetailsProceedPresenter> mPresenterProvider;

  public PayDetailsProceedActivity_MembersInjector(
      Provider<PayDetailsProceedPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PayDetailsProceedActivity> create(
      Provider<PayDetailsProceedPresenter> mPresenterProvider) {
    return new PayDetailsProceedActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PayDetailsProceedActivity instance) {
    // Asks the provider for a presenter on each call. The field belongs to the base activity, so
    // that class's static setter assigns it.
    BaseWithoutAntolayoutActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
