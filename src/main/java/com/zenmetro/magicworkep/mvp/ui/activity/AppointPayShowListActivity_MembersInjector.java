/*
 * Dagger members injector for AppointPayShowListActivity whose only job is delivering the
 * presenter. injectMembers asks the provider for an instance on each call and passes it to the
 * base-activity injector, because mPresenter is declared in the shared base activity rather than
 * here.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import com.zenmetro.magicworkep.app.base.BaseWithoutAntolayoutActivity_MembersInjector;
import com.zenmetro.magicworkep.mvp.presenter.AppointPayShowListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppointPayShowListActivity_MembersInjector implements MembersInjector<AppointPayShowListActivity> {
  private final Provider<AppointPayShowListPresenter> mPresenterProvider;

  public AppointPayShowListActivity_MembersInjector(
      Provider<AppointPayShowListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AppointPayShowListActivity> create(
      Provider<AppointPayShowListPresenter> mPresenterProvider) {
    return new AppointPayShowListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AppointPayShowListActivity instance) {
    BaseWithoutAntolayoutActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
