/*
 * Fills the dependencies of a FindTeamActivity. It holds one presenter provider, and on each
 * injectMembers call it fetches a FindTeamPresenter and hands it to the shared base-activity
 * injector.
 */
package com.zenmetro.magicworkep.mvp.ui.activity.subpkg.team;

import com.zenmetro.magicworkep.app.base.BaseWithoutAntolayoutActivity_MembersInjector;
import com.zenmetro.magicworkep.mvp.presenter.FindTeamPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FindTeamActivity_MembersInjector implements MembersInjector<FindTeamActivity> {
  private final Provider<FindTeamPresenter> mPresenterProvider;

  public FindTeamActivity_MembersInjector(Provider<FindTeamPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FindTeamActivity> create(
      Provider<FindTeamPresenter> mPresenterProvider) {
    return new FindTeamActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FindTeamActivity instance) {
    // get() runs on every injection, so the binding behind the provider decides whether the
    // presenter is new or shared.
    BaseWithoutAntolayoutActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
