/*
 * Sets the presenter of an AcountCommitCheckActivity, its one injected member, using a Dagger
 * provider stored when the injector is built.
 */
package com.zenmetro.magicworkep.mvp.ui.activity.subpkg.project;

import com.zenmetro.magicworkep.app.base.BaseWithoutAntolayoutActivity_MembersInjector;
import com.zenmetro.magicworkep.mvp.presenter.AcountCommitCheckPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AcountCommitCheckActivity_MembersInjector implements MembersInjector<AcountCommitCheckActivity> {
  private final Provider<AcountCommitCheckPresenter> mPresenterProvider;

  public AcountCommitCheckActivity_MembersInjector(
      Provider<AcountCommitCheckPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory, identical in effect to the constructor.
   */
  public static MembersInjector<AcountCommitCheckActivity> create(
      Provider<AcountCommitCheckPresenter> mPresenterProvider) {
    return new AcountCommitCheckActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AcountCommitCheckActivity instance) {
    // The base activity declares the presenter field, so its injector does the write; the provider
    // is asked for a value on every injection.
    BaseWithoutAntolayoutActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
