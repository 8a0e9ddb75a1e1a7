/*
 * Supplies WorkerInfoActivity with its presenter. injectMembers takes a presenter from the
 * provider and passes it to the base-class injector, which sets the activity's presenter field.
 * create is a static factory that does the same as the constructor.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import com.zenmetro.magicworkep.app.base.BaseWithoutAntolayoutActivity_MembersInjector;
import com.zenmetro.magicworkep.mvp.presenter.WorkerInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkerInfoActivity_MembersInjector implements MembersInjector<WorkerInfoActivity> {
  private final Provider<WorkerInfoPresenter> mPresenterProvider;

  public WorkerInfoActivity_MembersInjector(Provider<WorkerInfoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WorkerInfoActivity> create(Provider<WorkerInfoPresenter> mPresenterProvider) {
      return new WorkerInfoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WorkerInfoActivity instance) {
    // The provider is asked again on each call.
    BaseWithoutAntolayoutActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
