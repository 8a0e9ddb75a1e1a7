/*
 * Provides a WorkerClockInHistoryActivity with its presenter: each injectMembers call fetches a
 * presenter from the stored provider and hands it to the shared base-activity injector, which
 * writes the field.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import com.zenmetro.magicworkep.app.base.BaseWithoutAntolayoutActivity_MembersInjector;
import com.zenmetro.magicworkep.mvp.presenter.WorkerClockInHistoryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkerClockInHistoryActivity_MembersInjector implements MembersInjector<WorkerClockInHistoryActivity> {
  private final Provider<WorkerClockInHistoryPresenter> mPresenterProvider;

  public WorkerClockInHistoryActivity_MembersInjector(
      Provider<WorkerClockInHistoryPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WorkerClockInHistoryActivity> create(
      Provider<WorkerClockInHistoryPresenter> mPresenterProvider) {
    return new WorkerClockInHistoryActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WorkerClockInHistoryActivity instance) {
    // No other members are set here; the activity's views are bound separately by its view binder.
    BaseWithoutAntolayoutActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
