/*
 * Dagger members injector for AppointPayCtimeActivity that supplies only the presenter. create
 * wraps the provider. injectMembers fetches a presenter on each call and hands it to the
 * base-activity injector, which owns the mPresenter field, so this class needs no field helpers of
 * its own.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import com.zenmetro.magicworkep.app.base.BaseWithoutAntolayoutActivity_MembersInjector;
import com.zenmetro.magicworkep.mvp.presenter.AppointPayCtimePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppointPayCtimeActivity_MembersInjector implements MembersInjector<AppointPayCtimeActivity> {
  private final Provider<AppointPayCtimePresenter> mPresenterProvider;

  public AppointPayCtimeActivity_MembersInjector(
      Provider<AppointPayCtimePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AppointPayCtimeActivity> create(
      Provider<AppointPayCtimePresenter> mPresenterProvider) {
    return new AppointPayCtimeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AppointPayCtimeActivity instance) {
    BaseWithoutAntolayoutActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
