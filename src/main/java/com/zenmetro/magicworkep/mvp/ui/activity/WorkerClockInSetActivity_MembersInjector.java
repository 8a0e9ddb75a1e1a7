/*
 * Injects a WorkerClockInSetActivity's presenter: the injector keeps a presenter provider from
 * create or the constructor, and injectMembers resolves it once per call and passes the result to
 * the base-activity injector.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import com.zenmetro.magicworkep.app.base.BaseWithoutAntolayoutActivity_MembersInjector;
import com.zenmetro.magicworkep.mvp.presenter.WorkerClockInSetPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkerClockInSetActivity_MembersInjector implements MembersInjector<WorkerClockInSetActivity> {
  private final Provider<WorkerClockInSetPresenter> mPresenterProvider;

  public WorkerClockInSetActivity_MembersInjector(
      Provider<WorkerClockInSetPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WorkerClockInSetActivity> create(
      Provider<WorkerClockInSetPresenter> mPresenterProvider) {
    return new WorkerClockInSetActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WorkerClockInSetActivity instance) {
    // Each call asks the provider again, so a second injection may assign a different presenter
    // instance.
    BaseWithoutAntolayoutActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
