/*
 * Dagger members injector for ChangeWagesDetailActivity. create wraps a presenter provider, and
 * each injectMembers call hands the provider's ChangeWagesDetailPresenter to the base-activity
 * injector, which assigns the activity's presenter field.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import com.zenmetro.magicworkep.app.base.BaseWithoutAntolayoutActivity_MembersInjector;
import com.zenmetro.magicworkep.mvp.presenter.ChangeWagesDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeWagesDetailActivity_MembersInjector implements MembersInjector<ChangeWagesDetailActivity> {
  private final Provider<ChangeWagesDetailPresenter> mPresenterProvider;

  public ChangeWagesDetailActivity_MembersInjector(
      Provider<ChangeWagesDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChangeWagesDetailActivity> create(
      Provider<ChangeWagesDetailPresenter> mPresenterProvider) {
    return new ChangeWagesDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChangeWagesDetailActivity instance) {
    // get is called on every injection, so whether the presenter is shared depends on how the
    // provider is scoped.
    BaseWithoutAntolayoutActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
