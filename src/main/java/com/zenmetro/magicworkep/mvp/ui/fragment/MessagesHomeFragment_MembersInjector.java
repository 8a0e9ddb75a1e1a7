/*
 * Provides the presenter for MessagesHomeFragment. The MessagesHomePresenter provider is kept from
 * construction or create; each injectMembers call takes a presenter from it and assigns it to the
 * fragment through BaseFragment_MembersInjector.injectMPresenter.
 */
package com.zenmetro.magicworkep.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.zenmetro.magicworkep.mvp.presenter.MessagesHomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessagesHomeFragment_MembersInjector implements MembersInjector<MessagesHomeFragment> {
  private final Provider<MessagesHomePresenter> mPresenterProvider;

  public MessagesHomeFragment_MembersInjector(
      Provider<MessagesHomePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MessagesHomeFragment> create(
      Provider<MessagesHomePresenter> mPresenterProvider) {
    return new MessagesHomeFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MessagesHomeFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
