/*
 * Injects a ProjectFragment by pulling a ProjectHPresenter from the provider held since
 * construction. The presenter is stored through the base fragment's injector each time
 * injectMembers is called. Nothing else on the fragment is set.
 */
package com.zenmetro.magicworkep.mvp.ui.activity.subpkg.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.zenmetro.magicworkep.mvp.presenter.ProjectHPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProjectFragment_MembersInjector implements MembersInjector<ProjectFragment> {
  private final Provider<ProjectHPresenter>
      mPresenterProvider;

  public ProjectFragment_MembersInjector(
      Provider<ProjectHPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ProjectFragment> create(
      Provider<ProjectHPresenter> mPresenterProvider) {
    return new ProjectFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ProjectFragment instance) {
    // get() runs on every injection, so reusing this injector for a second fragment asks the
    // provider again.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
