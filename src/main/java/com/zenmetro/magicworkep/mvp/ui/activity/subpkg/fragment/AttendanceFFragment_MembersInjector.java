/*
 * Gives an AttendanceFFragment its AttendanceFPresenter. The provider passed to the constructor or
 * to create is kept, and each injectMembers call asks it for a presenter, which the base fragment
 * injector stores on the instance; no other member of the fragment is touched.
 */
package com.zenmetro.magicworkep.mvp.ui.activity.subpkg.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.zenmetro.magicworkep.mvp.presenter.AttendanceFPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AttendanceFFragment_MembersInjector implements MembersInjector<AttendanceFFragment> {
  private final Provider<AttendanceFPresenter>
      mPresenterProvider;

  public AttendanceFFragment_MembersInjector(
      Provider<AttendanceFPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AttendanceFFragment> create(
      Provider<AttendanceFPresenter> mPresenterProvider) {
    return new AttendanceFFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AttendanceFFragment instance) {
    // Each call runs get() again, so whether fragments share one presenter depends on how the
    // provider is bound.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
