/*
 * Supplies AttendanceManagerHomeActivity with its presenter through Dagger's MembersInjector
 * contract. The injector stores a Provider of AttendanceManagerHomePresenter at construction,
 * through the constructor or create. Each injectMembers call then takes one presenter from it and
 * passes it, with the activity, to the base activity's presenter injector.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import com.zenmetro.magicworkep.app.base.BaseWithoutAntolayoutActivity_MembersInjector;
import com.zenmetro.magicworkep.mvp.presenter.AttendanceManagerHomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AttendanceManagerHomeActivity_MembersInjector implements MembersInjector<AttendanceManagerHomeActivity> {
  // Queried once per injectMembers call. Whether repeated calls return the same presenter depends
  // on how the Provider is scoped.
  private final Provider<AttendanceManagerHomePresenter> mPresenterProvider;

  public AttendanceManagerHomeActivity_MembersInjector(
      Provider<AttendanceManagerHomePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AttendanceManagerHomeActivity> create(
      Provider<AttendanceManagerHomePresenter> mPresenterProvider) {
    return new AttendanceManagerHomeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AttendanceManagerHomeActivity instance) {
    // The presenter is handed to the base class's injector, so the activity's own code has no
    // presenter setter.
    BaseWithoutAntolayoutActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
