/*
 * Dagger members injector for ChangeWagesHistoryActivity. create wraps a presenter provider, and
 * each injectMembers call passes the provider's ChangeWagesHistoryPresenter to the base-activity
 * injector, which sets the activity's presenter field.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import com.zenmetro.magicworkep.app.base.BaseWithoutAntolayoutActivity_MembersInjector;
import com.zenmetro.magicworkep.mvp.presenter.ChangeWagesHistoryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeWagesHistoryActivity_MembersInjector implements MembersInjector<ChangeWagesHistoryActivity> {
  private final Provider<ChangeWagesHistoryPresenter> mPresenterProvider;

  public ChangeWagesHistoryActivity_MembersInjector(
      Provider<ChangeWagesHistoryPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChangeWagesHistoryActivity> create(
      Provider<ChangeWagesHistoryPresenter> mPresenterProvider) {
    return new ChangeWagesHistoryActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChangeWagesHistoryActivity instance) {
    // The provider is asked on each call, so its scope decides whether injected activities share a
    // presenter.
    BaseWithoutAntolayoutActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
