/*
 * Injects the fragment's presenter. It keeps a provider, and injectMembers takes one presenter
 * from it and passes it to the base fragment's injector, which stores it in the fragment. create
 * is a static factory that returns the same thing as the constructor.
 */
package com.zenmetro.magicworkep.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.zenmetro.magicworkep.mvp.presenter.AttendanceAlreadyStartPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AttendanceAlreadyStartFragment_MembersInjector implements MembersInjector<AttendanceAlreadyStartFragment> {
  private final Provider<AttendanceAlreadyStartPresenter> mPresenterProvider;

  public AttendanceAlreadyStartFragment_MembersInjector(
      Provider<AttendanceAlreadyStartPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AttendanceAlreadyStartFragment> create(
      Provider<AttendanceAlreadyStartPresenter> mPresenterProvider) {
    return new AttendanceAlreadyStartFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AttendanceAlreadyStartFragment instance) {
    // The provider is asked for a presenter on each injectMembers call.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
