/*
 * Supplies a PayCancelListActivity with its presenter: the provider is kept from construction, and
 * each injectMembers call takes a get() result and hands it to the base activity injector, which
 * writes the shared presenter field.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import com.zenmetro.magicworkep.app.base.BaseWithoutAntolayoutActivity_MembersInjector;
import com.zenmetro.magicworkep.mvp.presenter.PayCancelListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayCancelListActivity_MembersInjector implements MembersInjector<PayCancelListActivity> {
  private final Provider<PayCancelListPresenter> mPresenterProvider;

  public PayCancelListActivity_MembersInjector(
      Provider<PayCancelListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PayCancelListActivity> create(
      Provider<PayCancelListPresenter> mPresenterProvider) {
    return new PayCancelListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PayCancelListActivity instance) {
    BaseWithoutAntolayoutActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
