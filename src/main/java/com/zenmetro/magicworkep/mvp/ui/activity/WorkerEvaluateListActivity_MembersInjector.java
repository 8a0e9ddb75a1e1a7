/*
 * Supplies WorkerEvaluateListActivity with its presenter. injectMembers takes a presenter from the
 * provider and passes it to the base-class injector, which sets the activity's presenter field.
 * create is a static factory that does the same as the constructor.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import com.zenmetro.magicworkep.app.base.BaseWithoutAntolayoutActivity_MembersInjector;
import com.zenmetro.magicworkep.mvp.presenter.WorkerEvaluateListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkerEvaluateListActivity_MembersInjector implements MembersInjector<WorkerEvaluateListActivity> {
  private final Provider<WorkerEvaluateListPresenter> mPresenterProvider;

  public WorkerEvaluateListActivity_MembersInjector(Provider<WorkerEvaluateListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WorkerEvaluateListActivity> create(Provider<WorkerEvaluateListPresenter> mPresenterProvider) {
      return new WorkerEvaluateListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WorkerEvaluateListActivity instance) {
    // get() runs on every injection, so the provider's scoping decides whether activities share
    // one presenter.
    BaseWithoutAntolayoutActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
