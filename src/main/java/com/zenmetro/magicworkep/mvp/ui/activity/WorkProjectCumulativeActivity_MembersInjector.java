/*
 * Injects the presenter into a WorkProjectCumulativeActivity: create builds the injector around a
 * presenter provider, and injectMembers gets one presenter from it and lets the base-activity
 * injector assign it.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import com.zenmetro.magicworkep.app.base.BaseWithoutAntolayoutActivity_MembersInjector;
import com.zenmetro.magicworkep.mvp.presenter.WorkProjectCumulativePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkProjectCumulativeActivity_MembersInjector implements MembersInjector<WorkProjectCumulativeActivity> {
  private final Provider<WorkProjectCumulativePresenter> mPresenterProvider;

  public WorkProjectCumulativeActivity_MembersInjector(Provider<WorkProjectCumulativePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WorkProjectCumulativeActivity> create(
      Provider<WorkProjectCumulativePresenter> mPresenterProvider) {
    return new WorkProjectCumulativeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WorkProjectCumulativeActivity instance) {
    // The provider is asked on every call, so injecting the same activity twice replaces its
    // presenter with whatever the provider returns next.
    BaseWithoutAntolayoutActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
