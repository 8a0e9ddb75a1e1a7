/*
 * Dagger members injector for ProjectWorkerInfoActivity. It stores a presenter provider, and
 * injectMembers passes one provider result to the base activity's injector, which sets mPresenter
 * on the given instance.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import com.zenmetro.magicworkep.app.base.BaseWithoutAntolayoutActivity_MembersInjector;
import com.zenmetro.magicworkep.mvp.presenter.ProjectWorkerInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProjectWorkerInfoActivity_MembersInjector
    implements MembersInjector<ProjectWorkerInfoActivity> {
  private final Provider<ProjectWorkerInfoPresenter> mPresenterProvider;

  public ProjectWorkerInfoActivity_MembersInjector(
      Provider<ProjectWorkerInfoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ProjectWorkerInfoActivity> create(
      Provider<ProjectWorkerInfoPresenter> mPresenterProvider) {
    return new ProjectWorkerInfoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ProjectWorkerInfoActivity instance) {
    // Each call asks the provider again, so the presenter's sharing follows the provider's
    // scoping.
    BaseWithoutAntolayoutActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
