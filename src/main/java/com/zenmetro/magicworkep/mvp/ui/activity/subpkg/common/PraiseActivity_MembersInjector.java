/*
 * Sets a PraiseActivity's PraisePresenter through Dagger's MembersInjector contract. One provider
 * is held from construction or create. Each injectMembers call fetches one presenter from it and
 * passes it to the base activity's injector helper.
 */
package com.zenmetro.magicworkep.mvp.ui.activity.subpkg.common;

import com.zenmetro.magicworkep.app.base.BaseWithoutAntolayoutActivity_MembersInjector;
import com.zenmetro.magicworkep.mvp.presenter.PraisePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PraiseActivity_MembersInjector implements MembersInjector<PraiseActivity> {
  private final Provider<PraisePresenter> mPresenterProvider;

  public PraiseActivity_MembersInjector(Provider<PraisePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PraiseActivity> create(
      Provider<PraisePresenter> mPresenterProvider) {
    return new PraiseActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PraiseActivity instance) {
    // get() is called on every injection, so a second injection asks the provider for a value
    // again.
    BaseWithoutAntolayoutActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
