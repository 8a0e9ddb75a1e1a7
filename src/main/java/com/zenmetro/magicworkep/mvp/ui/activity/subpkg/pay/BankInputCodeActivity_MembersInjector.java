/*
 * Supplies a BankInputCodeActivity with its BankInputCodePresenter. The provider passed to the
 * constructor or to create is kept and read only inside injectMembers. The value is then stored
 * through the base activity's injector, and no other field is set.
 */
package com.zenmetro.magicworkep.mvp.ui.activity.subpkg.pay;

import com.zenmetro.magicworkep.app.base.BaseWithoutAntolayoutActivity_MembersInjector;
import com.zenmetro.magicworkep.mvp.presenter.BankInputCodePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BankInputCodeActivity_MembersInjector implements MembersInjector<BankInputCodeActivity> {
  private final Provider<BankInputCodePresenter>
      mPresenterProvider;

  public BankInputCodeActivity_MembersInjector(
      Provider<BankInputCodePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BankInputCodeActivity> create(
      Provider<BankInputCodePresenter> mPresenterProvider) {
    return new BankInputCodeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BankInputCodeActivity instance) {
    // A fresh get() runs per call, so whether activities share a presenter depends on the
    // provider's binding.
    BaseWithoutAntolayoutActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
