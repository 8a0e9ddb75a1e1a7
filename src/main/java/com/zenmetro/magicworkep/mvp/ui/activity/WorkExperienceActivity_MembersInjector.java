/*
 * Gives a WorkExperienceActivity its presenter by taking one from the stored provider at injection
 * time and passing it to the base-activity injector.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import com.zenmetro.magicworkep.app.base.BaseWithoutAntolayoutActivity_MembersInjector;
import com.zenmetro.magicworkep.mvp.presenter.WorkExperiencePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkExperienceActivity_MembersInjector implements MembersInjector<WorkExperienceActivity> {
  private final Provider<WorkExperiencePresenter> mPresenterProvider;

  public WorkExperienceActivity_MembersInjector(Provider<WorkExperiencePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WorkExperienceActivity> create(
      Provider<WorkExperiencePresenter> mPresenterProvider) {
    return new WorkExperienceActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WorkExperienceActivity instance) {
    // This is the only field set here; userId comes from the router injection instead.
    BaseWithoutAntolayoutActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
