/*
 * Members injector that hands the appointed wage statement activity its presenter. The constructor
 * and create only store the provider. The presenter is obtained when injectMembers runs and is
 * given to the base activity's injector, which sets the field on the passed instance, one get call
 * per injection.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import com.zenmetro.magicworkep.app.base.BaseWithoutAntolayoutActivity_MembersInjector;
import com.zenmetro.magicworkep.mvp.presenter.WageStatementListForAppointPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WageStatementListForAppointActivity_MembersInjector implements MembersInjector<WageStatementListForAppointActivity> {
  private final Provider<WageStatementListForAppointPresenter> mPresenterProvider;

  public WageStatementListForAppointActivity_MembersInjector(
      Provider<WageStatementListForAppointPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WageStatementListForAppointActivity> create(
      Provider<WageStatementListForAppointPresenter> mPresenterProvider) {
    return new WageStatementListForAppointActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WageStatementListForAppointActivity instance) {
    // Reuse of presenters across injections depends entirely on how the provider is scoped,
    // because a fresh get call is made here each time.
    BaseWithoutAntolayoutActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
