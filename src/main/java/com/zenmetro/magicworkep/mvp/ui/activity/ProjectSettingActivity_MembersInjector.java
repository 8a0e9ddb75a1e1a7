/*
 * Dagger members injector for ProjectSettingActivity. Each injectMembers call takes a
 * ProjectSettingPresenter from the stored provider and gives it to the base activity's injector,
 * which assigns the activity's mPresenter.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import com.zenmetro.magicworkep.app.base.BaseWithoutAntolayoutActivity_MembersInjector;
import com.zenmetro.magicworkep.mvp.presenter.ProjectSettingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProjectSettingActivity_MembersInjector
    implements MembersInjector<ProjectSettingActivity> {
  private final Provider<ProjectSettingPresenter> mPresenterProvider;

  public ProjectSettingActivity_MembersInjector(
      Provider<ProjectSettingPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ProjectSettingActivity> create(
      Provider<ProjectSettingPresenter> mPresenterProvider) {
    return new ProjectSettingActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ProjectSettingActivity instance) {
    // Calls the provider on each injection; whether it returns a shared instance depends on the
    // provider's scope.
    BaseWithoutAntolayoutActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
