/*
 * Gives a PraiseDetailActivity its PraiseDetailPresenter under Dagger's MembersInjector contract.
 * The provider passed to the constructor or create is kept. Each injectMembers call takes a value
 * from it and hands that to the base activity's injector helper, which assigns the presenter.
 */
package com.zenmetro.magicworkep.mvp.ui.activity.subpkg.common;

import com.zenmetro.magicworkep.app.base.BaseWithoutAntolayoutActivity_MembersInjector;
import com.zenmetro.magicworkep.mvp.presenter.PraiseDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PraiseDetailActivity_MembersInjector
    implements MembersInjector<PraiseDetailActivity> {
  private final Provider<PraiseDetailPresenter> mPresenterProvider;

  public PraiseDetailActivity_MembersInjector(
      Provider<PraiseDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PraiseDetailActivity> create(
      Provider<PraiseDetailPresenter> mPresenterProvider) {
    return new PraiseDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PraiseDetailActivity instance) {
    // The provider is queried on each call, so injecting twice fetches twice.
    BaseWithoutAntolayoutActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
