/*
 * Member injector for ManagersFragment. It holds a ManagersPresenter provider; each injectMembers
 * call takes a presenter from it and sets it on the given fragment through
 * BaseFragment_MembersInjector.injectMPresenter.
 */
package com.zenmetro.magicworkep.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.zenmetro.magicworkep.mvp.presenter.ManagersPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManagersFragment_MembersInjector implements MembersInjector<ManagersFragment> {
  private final Provider<ManagersPresenter> mPresenterProvider;

  public ManagersFragment_MembersInjector(Provider<ManagersPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ManagersFragment> create(
      Provider<ManagersPresenter> mPresenterProvider) {
    return new ManagersFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ManagersFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
