/*
 * Dagger members injector that gives a SeeWorkResultActivity its presenter, taken from the
 * provider passed to the constructor or to create.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import com.zenmetro.magicworkep.app.base.BaseWithoutAntolayoutActivity_MembersInjector;
import com.zenmetro.magicworkep.mvp.presenter.SeeWorkResultPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SeeWorkResultActivity_MembersInjector implements MembersInjector<SeeWorkResultActivity> {
  private final Provider<SeeWorkResultPresenter> mPresenterProvider;

  public SeeWorkResultActivity_MembersInjector(
      Provider<SeeWorkResultPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SeeWorkResultActivity> create(
      Provider<SeeWorkResultPresenter> mPresenterProvider) {
    return new SeeWorkResultActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SeeWorkResultActivity instance) {
    // Gets a presenter from the provider on each call and passes it to the base activity's
    // injectMPresenter to set on the instance.
    BaseWithoutAntolayoutActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
