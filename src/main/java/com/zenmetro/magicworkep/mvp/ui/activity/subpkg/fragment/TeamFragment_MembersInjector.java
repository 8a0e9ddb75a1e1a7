/*
 * Gives a TeamFragment its TeamPresenter. The provider passed to the constructor or to create is
 * read in injectMembers, and the base fragment injector writes the result onto the fragment.
 */
package com.zenmetro.magicworkep.mvp.ui.activity.subpkg.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.zenmetro.magicworkep.mvp.presenter.TeamPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TeamFragment_MembersInjector implements MembersInjector<TeamFragment> {
  private final Provider<TeamPresenter>
      mPresenterProvider;

  public TeamFragment_MembersInjector(
      Provider<TeamPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TeamFragment> create(
      Provider<TeamPresenter> mPresenterProvider) {
    return new TeamFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TeamFragment instance) {
    // The presenter is the only member set here, and the base fragment's injector is what assigns
    // it.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
