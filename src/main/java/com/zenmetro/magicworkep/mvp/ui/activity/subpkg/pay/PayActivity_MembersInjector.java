/*
 * Gives a PayActivity its PayPresenter. The provider passed to the constructor or to create is
 * kept, read in injectMembers, and the presenter is written through the base activity's injector.
 * No other member is set.
 */
package com.zenmetro.magicworkep.mvp.ui.activity.subpkg.pay;

import com.zenmetro.magicworkep.app.base.BaseWithoutAntolayoutActivity_MembersInjector;
import com.zenmetro.magicworkep.mvp.presenter.PayPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayActivity_MembersInjector implements MembersInjector<PayActivity> {
  private final Provider<PayPresenter>
      mPresenterProvider;

  public PayActivity_MembersInjector(Provider<PayPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PayActivity> create(
      Provider<PayPresenter> mPresenterProvider) {
    return new PayActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PayActivity instance) {
    // A new get() runs per call, so presenter sharing depends on how the provider is bound.
    BaseWithoutAntolayoutActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
