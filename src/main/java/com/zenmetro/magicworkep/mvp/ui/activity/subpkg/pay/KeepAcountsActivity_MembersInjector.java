/*
 * Hands a KeepAcountsActivity its KeepAcountsPresenter. The stored provider is queried on each
 * injectMembers call, and the base activity's injector writes the result onto the instance. The
 * presenter is the only member injected.
 */
package com.zenmetro.magicworkep.mvp.ui.activity.subpkg.pay;

import com.zenmetro.magicworkep.app.base.BaseWithoutAntolayoutActivity_MembersInjector;
import com.zenmetro.magicworkep.mvp.presenter.KeepAcountsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class KeepAcountsActivity_MembersInjector implements MembersInjector<KeepAcountsActivity> {
  private final Provider<KeepAcountsPresenter>
      mPresenterProvider;

  public KeepAcountsActivity_MembersInjector(
      Provider<KeepAcountsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<KeepAcountsActivity> create(
      Provider<KeepAcountsPresenter> mPresenterProvider) {
    return new KeepAcountsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(KeepAcountsActivity instance) {
    // Building this injector creates no presenter, because the provider is first read here.
    BaseWithoutAntolayoutActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
