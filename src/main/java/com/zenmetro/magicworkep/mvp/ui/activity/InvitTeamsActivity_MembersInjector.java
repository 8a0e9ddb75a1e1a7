/*
 * Supplies InvitTeamsActivity with its presenter. Dagger builds this injector with a presenter
 * provider, and injectMembers takes one presenter from that provider and stores it through the
 * base activity's injectMPresenter. As a result, mPresenter is set whenever the activity's
 * component injects into it.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import com.zenmetro.magicworkep.app.base.BaseWithoutAntolayoutActivity_MembersInjector;
import com.zenmetro.magicworkep.mvp.presenter.InvitTeamsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InvitTeamsActivity_MembersInjector implements MembersInjector<InvitTeamsActivity> {
  private final Provider<InvitTeamsPresenter> mPresenterProvider;

  public InvitTeamsActivity_MembersInjector(Provider<InvitTeamsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<InvitTeamsActivity> create(
      Provider<InvitTeamsPresenter> mPresenterProvider) {
    return new InvitTeamsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(InvitTeamsActivity instance) {
    BaseWithoutAntolayoutActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
