/*
 * Gives a ProjectDesActivity its ProjectDesPresenter by reading the held provider during
 * injectMembers and delegating the assignment to the base-activity injector. There are no other
 * fields to fill.
 */
package com.zenmetro.magicworkep.mvp.ui.activity.subpkg.team;

import com.zenmetro.magicworkep.app.base.BaseWithoutAntolayoutActivity_MembersInjector;
import com.zenmetro.magicworkep.mvp.presenter.ProjectDesPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProjectDesActivity_MembersInjector implements MembersInjector<ProjectDesActivity> {
  private final Provider<ProjectDesPresenter> mPresenterProvider;

  public ProjectDesActivity_MembersInjector(Provider<ProjectDesPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ProjectDesActivity> create(
      Provider<ProjectDesPresenter> mPresenterProvider) {
    // Returns the interface type, so callers depend only on MembersInjector and not on this class.
    return new ProjectDesActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ProjectDesActivity instance) {
    BaseWithoutAntolayoutActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
