/*
 * Supplies InvitWorkerActivity with its presenter. Dagger builds this injector with a presenter
 * provider, and injectMembers takes one presenter from that provider and stores it through the
 * base activity's injectMPresenter. As a result, mPresenter is set whenever the activity's
 * component injects into it.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import com.zenmetro.magicworkep.app.base.BaseWithoutAntolayoutActivity_MembersInjector;
import com.zenmetro.magicworkep.mvp.presenter.InvitWorkerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InvitWorkerActivity_MembersInjector implements MembersInjector<InvitWorkerActivity> {
  private final Provider<InvitWorkerPresenter> mPresenterProvider;

  public InvitWorkerActivity_MembersInjector(Provider<InvitWorkerPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<InvitWorkerActivity> create(
      Provider<InvitWorkerPresenter> mPresenterProvider) {
    return new InvitWorkerActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(InvitWorkerActivity instance) {
    BaseWithoutAntolayoutActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
