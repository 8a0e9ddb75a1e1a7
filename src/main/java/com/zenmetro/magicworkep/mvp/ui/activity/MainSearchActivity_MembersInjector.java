/*
 * Gives a MainSearchActivity its MainSearchPresenter. create and the constructor only keep the
 * provider. The presenter is fetched when injectMembers runs and is passed on to the shared
 * base-activity injector, which sets it on the instance.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import com.zenmetro.magicworkep.app.base.BaseWithoutAntolayoutActivity_MembersInjector;
import com.zenmetro.magicworkep.mvp.presenter.MainSearchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainSearchActivity_MembersInjector implements MembersInjector<MainSearchActivity> {
  private final Provider<MainSearchPresenter> mPresenterProvider;

  public MainSearchActivity_MembersInjector(Provider<MainSearchPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MainSearchActivity> create(
      Provider<MainSearchPresenter> mPresenterProvider) {
    return new MainSearchActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MainSearchActivity instance) {
    BaseWithoutAntolayoutActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
