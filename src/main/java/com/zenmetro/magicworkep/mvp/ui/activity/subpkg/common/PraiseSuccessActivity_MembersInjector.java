/*
 * Injects a PraiseSuccessPresenter into a PraiseSuccessActivity for Dagger. The single provider
 * comes from the constructor or create. On every injectMembers call a presenter is fetched from it
 * and passed to the base activity's injector helper.
 */
package com.zenmetro.magicworkep.mvp.ui.activity.subpkg.common;

import com.zenmetro.magicworkep.app.base.BaseWithoutAntolayoutActivity_MembersInjector;
import com.zenmetro.magicworkep.mvp.presenter.PraiseSuccessPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PraiseSuccessActivity_MembersInjector
    implements MembersInjector<PraiseSuccessActivity> {
  private final Provider<PraiseSuccessPresenter> mPresenterProvider;

  public PraiseSuccessActivity_MembersInjector(
      Provider<PraiseSuccessPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PraiseSuccessActivity> create(
      Provider<PraiseSuccessPresenter> mPresenterProvider) {
    return new PraiseSuccessActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PraiseSuccessActivity instance) {
    // Whether each call gets the same presenter or a new one is decided by the provider, since
    // get() is called every time.
    BaseWithoutAntolayoutActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
