package com.zenmetro.magicworkep.mvp.ui.activity;

import com.zenmetro.magicworkep.app.base.BaseWithoutAntolayoutActivity_MembersInjector;
import com.zenmetro.magicworkep.mvp.presenter.InviteFriendLogPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Supplies InviteFriendLogActivity's presenter. Each injectMembers call takes one instance from
 * the held provider and passes it to the shared base-activity injector, which assigns mPresenter.
 * The static create method wraps a provider the same way the constructor does.
 */
public final class InviteFriendLogActivity_MembersInjector implements MembersInjector<InviteFriendLogActivity> {
  private final Provider<InviteFriendLogPresenter> mPresenterProvider;

  public InviteFriendLogActivity_MembersInjector(
      Provider<InviteFriendLogPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<InviteFriendLogActivity> create(
      Provider<InviteFriendLogPresenter> mPresenterProvider) {
    return new InviteFriendLogActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(InviteFriendLogActivity instance) {
    // One get() per call, so repeated injections may get different presenters, depending on the
    // provider.
    BaseWithoutAntolayoutActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
