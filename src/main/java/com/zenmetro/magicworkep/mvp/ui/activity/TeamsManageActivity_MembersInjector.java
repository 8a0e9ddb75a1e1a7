/*
 * Supplies the team management activity's presenter through Dagger's members-injection contract.
 * The constructor and the static create factory both just store the provider. Each injectMembers
 * call pulls one presenter from it and passes it to the base activity's injector, which writes the
 * field.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import com.zenmetro.magicworkep.app.base.BaseWithoutAntolayoutActivity_MembersInjector;
import com.zenmetro.magicworkep.mvp.presenter.TeamsManagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TeamsManageActivity_MembersInjector implements MembersInjector<TeamsManageActivity> {
  private final Provider<TeamsManagePresenter> mPresenterProvider;

  public TeamsManageActivity_MembersInjector(
      Provider<TeamsManagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TeamsManageActivity> create(
      Provider<TeamsManagePresenter> mPresenterProvider) {
    return new TeamsManageActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TeamsManageActivity instance) {
    // One provider call per injection; if the activity is injected twice, two separate get calls
    // are made.
    BaseWithoutAntolayoutActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
