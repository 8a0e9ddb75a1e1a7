/*
 * Fills in the presenter of a WifiJoinActivity by asking the held provider for an instance and
 * handing it to the shared base-activity injector, which sets the field.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import com.zenmetro.magicworkep.app.base.BaseWithoutAntolayoutActivity_MembersInjector;
import com.zenmetro.magicworkep.mvp.presenter.WifiJoinPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WifiJoinActivity_MembersInjector implements MembersInjector<WifiJoinActivity> {
  private final Provider<WifiJoinPresenter> mPresenterProvider;

  public WifiJoinActivity_MembersInjector(Provider<WifiJoinPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WifiJoinActivity> create(
      Provider<WifiJoinPresenter> mPresenterProvider) {
    return new WifiJoinActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WifiJoinActivity instance) {
    // The provider is asked again on each injection; whether that yields a new presenter depends
    // on how the provider is bound.
    BaseWithoutAntolayoutActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
