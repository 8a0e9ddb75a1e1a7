/*
 * Injects a ProjectHistoryActivity with the ProjectHistoryPresenter drawn from its single
 * provider, and hands the value on to the base-activity injector each time injectMembers runs.
 */
package com.zenmetro.magicworkep.mvp.ui.activity.subpkg.team;

import com.zenmetro.magicworkep.app.base.BaseWithoutAntolayoutActivity_MembersInjector;
import com.zenmetro.magicworkep.mvp.presenter.ProjectHistoryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProjectHistoryActivity_MembersInjector implements MembersInjector<ProjectHistoryActivity> {
  /**
   * Kept as a provider rather than a presenter, so no presenter is produced until injectMembers is
   * called.
   */
  private final Provider<ProjectHistoryPresenter> mPresenterProvider;

  public ProjectHistoryActivity_MembersInjector(
      Provider<ProjectHistoryPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ProjectHistoryActivity> create(
      Provider<ProjectHistoryPresenter> mPresenterProvider) {
    return new ProjectHistoryActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ProjectHistoryActivity instance) {
    BaseWithoutAntolayoutActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
