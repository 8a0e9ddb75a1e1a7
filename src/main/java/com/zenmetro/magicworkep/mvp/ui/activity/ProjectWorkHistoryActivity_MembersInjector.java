/*
 * Dagger members injector for ProjectWorkHistoryActivity. It holds a presenter provider, and each
 * injectMembers call stores a fresh get() result as the activity's mPresenter through the base
 * activity's static injector.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import com.zenmetro.magicworkep.app.base.BaseWithoutAntolayoutActivity_MembersInjector;
import com.zenmetro.magicworkep.mvp.presenter.ProjectWorkHistoryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProjectWorkHistoryActivity_MembersInjector
    implements MembersInjector<ProjectWorkHistoryActivity> {
  private final Provider<ProjectWorkHistoryPresenter> mPresenterProvider;

  public ProjectWorkHistoryActivity_MembersInjector(
      Provider<ProjectWorkHistoryPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ProjectWorkHistoryActivity> create(
      Provider<ProjectWorkHistoryPresenter> mPresenterProvider) {
    return new ProjectWorkHistoryActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ProjectWorkHistoryActivity instance) {
    // The mPresenter field lives in the base activity, so assignment is delegated to its injector.
    BaseWithoutAntolayoutActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
