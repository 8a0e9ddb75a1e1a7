/*
 * Supplies a PayCompeletedActivity with its PayCompeletedPresenter. The provider passed to the
 * constructor or to create is stored and queried only inside injectMembers. The base activity's
 * injector then writes the presenter, and nothing else is injected.
 */
package com.zenmetro.magicworkep.mvp.ui.activity.subpkg.pay;

import com.zenmetro.magicworkep.app.base.BaseWithoutAntolayoutActivity_MembersInjector;
import com.zenmetro.magicworkep.mvp.presenter.PayCompeletedPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayCompeletedActivity_MembersInjector implements MembersInjector<PayCompeletedActivity> {
  private final Provider<PayCompeletedPresenter>
      mPresenterProvider;

  public PayCompeletedActivity_MembersInjector(
      Provider<PayCompeletedPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PayCompeletedActivity> create(
      Provider<PayCompeletedPresenter> mPresenterProvider) {
    return new PayCompeletedActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PayCompeletedActivity instance) {
    // The provider is not consulted until now, so creating the injector by itself builds no
    // presenter.
    BaseWithoutAntolayoutActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
