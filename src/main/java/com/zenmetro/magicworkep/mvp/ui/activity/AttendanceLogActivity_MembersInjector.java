/*
 * Dagger members injector for AttendanceLogActivity that covers only the presenter, since the
 * activity builds its adapter and data list itself. injectMembers takes a presenter from the
 * provider on each call and assigns it through the base-activity injector that owns mPresenter.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import com.zenmetro.magicworkep.app.base.BaseWithoutAntolayoutActivity_MembersInjector;
import com.zenmetro.magicworkep.mvp.presenter.AttendanceLogPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AttendanceLogActivity_MembersInjector implements MembersInjector<AttendanceLogActivity> {
  private final Provider<AttendanceLogPresenter> mPresenterProvider;

  public AttendanceLogActivity_MembersInjector(
      Provider<AttendanceLogPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AttendanceLogActivity> create(
      Provider<AttendanceLogPresenter> mPresenterProvider) {
    return new AttendanceLogActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AttendanceLogActivity instance) {
    BaseWithoutAntolayoutActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
