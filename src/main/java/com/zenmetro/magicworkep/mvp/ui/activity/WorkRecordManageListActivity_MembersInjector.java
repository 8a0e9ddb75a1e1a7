/*
 * Sets the presenter of a WorkRecordManageListActivity through the base-activity injector, using a
 * provider passed to create or the constructor and read once per injectMembers call.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import com.zenmetro.magicworkep.app.base.BaseWithoutAntolayoutActivity_MembersInjector;
import com.zenmetro.magicworkep.mvp.presenter.WorkRecordManageListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkRecordManageListActivity_MembersInjector implements MembersInjector<WorkRecordManageListActivity> {
  private final Provider<WorkRecordManageListPresenter> mPresenterProvider;

  public WorkRecordManageListActivity_MembersInjector(Provider<WorkRecordManageListPresenter> mPresenterProvider) {
    // The provider is kept, not resolved, so building the injector does not create a presenter.
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WorkRecordManageListActivity> create(
      Provider<WorkRecordManageListPresenter> mPresenterProvider) {
    return new WorkRecordManageListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WorkRecordManageListActivity instance) {
    BaseWithoutAntolayoutActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
