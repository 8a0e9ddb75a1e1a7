/*
 * Supplies an EndCooperationActivity with its EndCooperationPresenter under Dagger's
 * MembersInjector contract. The provider is fixed at construction, directly or via create.
 * injectMembers fetches one presenter per call and passes it to the base activity's injector
 * helper.
 */
package com.zenmetro.magicworkep.mvp.ui.activity.subpkg.common;

import com.zenmetro.magicworkep.app.base.BaseWithoutAntolayoutActivity_MembersInjector;
import com.zenmetro.magicworkep.mvp.presenter.EndCooperationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EndCooperationActivity_MembersInjector
    implements MembersInjector<EndCooperationActivity> {
  private final Provider<EndCooperationPresenter> mPresenterProvider;

  public EndCooperationActivity_MembersInjector(
      Provider<EndCooperationPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EndCooperationActivity> create(
      Provider<EndCooperationPresenter> mPresenterProvider) {
    return new EndCooperationActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EndCooperationActivity instance) {
    // A presenter is fetched from the provider every time this runs, not once per injector.
    BaseWithoutAntolayoutActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
