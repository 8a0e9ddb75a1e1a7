/*
 * Gives InviteJoinActivity its presenter. The provider passed in at construction is the only
 * state. Each injectMembers call pulls one instance from it and hands it to the shared
 * base-activity injector, which sets mPresenter. create builds the same injector statically.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import com.zenmetro.magicworkep.app.base.BaseWithoutAntolayoutActivity_MembersInjector;
import com.zenmetro.magicworkep.mvp.presenter.InviteJoinPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InviteJoinActivity_MembersInjector implements MembersInjector<InviteJoinActivity> {
  private final Provider<InviteJoinPresenter> mPresenterProvider;

  public InviteJoinActivity_MembersInjector(Provider<InviteJoinPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<InviteJoinActivity> create(
      Provider<InviteJoinPresenter> mPresenterProvider) {
    return new InviteJoinActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(InviteJoinActivity instance) {
    // The provider is asked afresh on every call, so the presenter is new or shared depending on
    // its scope.
    BaseWithoutAntolayoutActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
