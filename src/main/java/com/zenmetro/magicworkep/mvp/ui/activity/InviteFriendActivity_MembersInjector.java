/*
 * Injects InviteFriendActivity. It holds a presenter Provider, and each injectMembers call takes
 * one instance from it and hands it to the shared base-activity injector, which sets mPresenter.
 * create is a static factory equivalent to the constructor.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import com.zenmetro.magicworkep.app.base.BaseWithoutAntolayoutActivity_MembersInjector;
import com.zenmetro.magicworkep.mvp.presenter.InviteFriendPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InviteFriendActivity_MembersInjector implements MembersInjector<InviteFriendActivity> {
  private final Provider<InviteFriendPresenter> mPresenterProvider;

  public InviteFriendActivity_MembersInjector(Provider<InviteFriendPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<InviteFriendActivity> create(
      Provider<InviteFriendPresenter> mPresenterProvider) {
    return new InviteFriendActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(InviteFriendActivity instance) {
    // provider.get() is called once per injection, so whether instances are shared depends on the
    // provider's scope.
    BaseWithoutAntolayoutActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
