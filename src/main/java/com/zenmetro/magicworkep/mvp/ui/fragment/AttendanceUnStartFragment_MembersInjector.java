/*
 * Dagger member injector for the attendance fragment. It holds a provider of the presenter; each
 * injectMembers call takes one presenter from the provider and sets it on the fragment through
 * BaseFragment_MembersInjector.
 */
package com.zenmetro.magicworkep.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.zenmetro.magicworkep.mvp.presenter.AttendanceUnStartPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AttendanceUnStartFragment_MembersInjector implements MembersInjector<AttendanceUnStartFragment> {
  private final Provider<AttendanceUnStartPresenter> mPresenterProvider;

  public AttendanceUnStartFragment_MembersInjector(
      Provider<AttendanceUnStartPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AttendanceUnStartFragment> create(
      Provider<AttendanceUnStartPresenter> mPresenterProvider) {
    return new AttendanceUnStartFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AttendanceUnStartFragment instance) {
    // The provider is queried only when a fragment is injected, not when the injector is built.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
