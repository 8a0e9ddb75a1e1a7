/*
 * Injects a TeamHomeActivity with a TeamHomePresenter taken from the stored provider, passing both
 * to the base-activity injector on every injectMembers call.
 */
package com.zenmetro.magicworkep.mvp.ui.activity.subpkg.team;

import com.zenmetro.magicworkep.app.base.BaseWithoutAntolayoutActivity_MembersInjector;
import com.zenmetro.magicworkep.mvp.presenter.TeamHomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TeamHomeActivity_MembersInjector implements MembersInjector<TeamHomeActivity> {
  private final Provider<TeamHomePresenter> mPresenterProvider;

  public TeamHomeActivity_MembersInjector(Provider<TeamHomePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Does the same as calling the constructor, but returns the MembersInjector interface type.
   */
  public static MembersInjector<TeamHomeActivity> create(
      Provider<TeamHomePresenter> mPresenterProvider) {
    return new TeamHomeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TeamHomeActivity instance) {
    BaseWithoutAntolayoutActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
