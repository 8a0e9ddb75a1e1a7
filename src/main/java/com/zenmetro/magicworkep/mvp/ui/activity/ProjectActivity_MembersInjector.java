/*
 * Dagger members injector for ProjectActivity. Each injectMembers call takes a ProjectPresenter
 * from the provider and hands it to the base activity's injector, which stores it as the
 * activity's mPresenter.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import com.zenmetro.magicworkep.app.base.BaseWithoutAntolayoutActivity_MembersInjector;
import com.zenmetro.magicworkep.mvp.presenter.ProjectPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProjectActivity_MembersInjector implements MembersInjector<ProjectActivity> {
  private final Provider<ProjectPresenter> mPresenterProvider;

  public ProjectActivity_MembersInjector(Provider<ProjectPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ProjectActivity> create(
      Provider<ProjectPresenter> mPresenterProvider) {
    return new ProjectActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ProjectActivity instance) {
    // Calls the provider once per injection, so the presenter's lifetime follows the provider's
    // scoping.
    BaseWithoutAntolayoutActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
