/*
 * Dagger members injector for ProjectMonthlyStatisticsActivity. It keeps a presenter provider and,
 * on every injectMembers call, fetches a ProjectMonthlyStatisticsPresenter and passes it to the
 * base activity's injector, which sets mPresenter.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import com.zenmetro.magicworkep.app.base.BaseWithoutAntolayoutActivity_MembersInjector;
import com.zenmetro.magicworkep.mvp.presenter.ProjectMonthlyStatisticsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProjectMonthlyStatisticsActivity_MembersInjector
    implements MembersInjector<ProjectMonthlyStatisticsActivity> {
  private final Provider<ProjectMonthlyStatisticsPresenter> mPresenterProvider;

  public ProjectMonthlyStatisticsActivity_MembersInjector(
      Provider<ProjectMonthlyStatisticsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ProjectMonthlyStatisticsActivity> create(
      Provider<ProjectMonthlyStatisticsPresenter> mPresenterProvider) {
    return new ProjectMonthlyStatisticsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ProjectMonthlyStatisticsActivity instance) {
    // The base class owns mPresenter, so injection goes through its static injector and not a
    // field on this activity.
    BaseWithoutAntolayoutActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
