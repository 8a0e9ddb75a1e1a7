/*
 * Dagger injector for InviteWorkerJoinFragment's presenter. It wraps a provider of
 * InviteWorkerJoinPresenter, and each injectMembers call gets a presenter from it and sets it on
 * the fragment through the base fragment's injector.
 */
package com.zenmetro.magicworkep.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.zenmetro.magicworkep.mvp.presenter.InviteWorkerJoinPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InviteWorkerJoinFragment_MembersInjector implements MembersInjector<InviteWorkerJoinFragment> {
  private final Provider<InviteWorkerJoinPresenter> mPresenterProvider;

  public InviteWorkerJoinFragment_MembersInjector(
      Provider<InviteWorkerJoinPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<InviteWorkerJoinFragment> create(
      Provider<InviteWorkerJoinPresenter> mPresenterProvider) {
    return new InviteWorkerJoinFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(InviteWorkerJoinFragment instance) {
    // The presenter is obtained at injection time, so it is whatever the provider returns for that
    // call.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
