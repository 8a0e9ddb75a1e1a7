/*
 * Sets the presenter of an AttendanceHFragment. The stored AttendanceHPresenter provider is read
 * only when injectMembers runs, and the value is handed to BaseFragment_MembersInjector, which
 * performs the actual write. No other member is injected.
 */
package com.zenmetro.magicworkep.mvp.ui.activity.subpkg.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.zenmetro.magicworkep.mvp.presenter.AttendanceHPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AttendanceHFragment_MembersInjector implements MembersInjector<AttendanceHFragment> {
  private final Provider<AttendanceHPresenter>
      mPresenterProvider;

  public AttendanceHFragment_MembersInjector(
      Provider<AttendanceHPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AttendanceHFragment> create(
      Provider<AttendanceHPresenter> mPresenterProvider) {
    return new AttendanceHFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AttendanceHFragment instance) {
    // The provider is not read until this point, so building the injector early creates no
    // presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
