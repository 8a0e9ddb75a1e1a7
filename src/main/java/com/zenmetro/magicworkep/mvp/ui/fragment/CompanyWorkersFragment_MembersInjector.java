/*
 * Member injector for CompanyWorkersFragment. It keeps a provider of CompanyWorkersFPresenter and,
 * when asked to inject a fragment, obtains a presenter from it and sets it through
 * BaseFragment_MembersInjector.
 */
package com.zenmetro.magicworkep.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.zenmetro.magicworkep.mvp.presenter.CompanyWorkersFPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompanyWorkersFragment_MembersInjector implements MembersInjector<CompanyWorkersFragment> {
  private final Provider<CompanyWorkersFPresenter> mPresenterProvider;

  public CompanyWorkersFragment_MembersInjector(
      Provider<CompanyWorkersFPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CompanyWorkersFragment> create(
      Provider<CompanyWorkersFPresenter> mPresenterProvider) {
    return new CompanyWorkersFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CompanyWorkersFragment instance) {
    // Each call asks the provider again, so injecting two fragments makes two provider requests.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
