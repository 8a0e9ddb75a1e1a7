/*
 * Fills the presenter field of a CWorkerManageFragment. create wraps the presenter provider, and
 * injectMembers pulls a presenter from it and hands it to
 * BaseFragment_MembersInjector.injectMPresenter for the given fragment.
 */
package com.zenmetro.magicworkep.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.zenmetro.magicworkep.mvp.presenter.CWorkerManageFPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CWorkerManageFragment_MembersInjector implements MembersInjector<CWorkerManageFragment> {
  private final Provider<CWorkerManageFPresenter> mPresenterProvider;

  public CWorkerManageFragment_MembersInjector(
      Provider<CWorkerManageFPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * A static factory that only wraps the constructor, so both ways of building the injector give
   * the same result.
   */
  public static MembersInjector<CWorkerManageFragment> create(
      Provider<CWorkerManageFPresenter> mPresenterProvider) {
    return new CWorkerManageFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CWorkerManageFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
