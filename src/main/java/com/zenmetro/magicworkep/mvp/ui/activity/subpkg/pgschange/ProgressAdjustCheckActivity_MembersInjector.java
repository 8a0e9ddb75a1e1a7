/*
 * Supplies a ProgressAdjustCheckActivity with its presenter, the only injected member, from a
 * Dagger provider stored at construction.
 */
package com.zenmetro.magicworkep.mvp.ui.activity.subpkg.pgschange;

import com.zenmetro.magicworkep.app.base.BaseWithoutAntolayoutActivity_MembersInjector;
import com.zenmetro.magicworkep.mvp.presenter.ProgressAdjustCheckPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProgressAdjustCheckActivity_MembersInjector implements MembersInjector<ProgressAdjustCheckActivity> {
  private final Provider<ProgressAdjustCheckPresenter> mPresenterProvider;

  public ProgressAdjustCheckActivity_MembersInjector(
      Provider<ProgressAdjustCheckPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Same as calling the constructor, but the result is exposed through the MembersInjector
   * interface.
   */
  public static MembersInjector<ProgressAdjustCheckActivity> create(
      Provider<ProgressAdjustCheckPresenter> mPresenterProvider) {
    return new ProgressAdjustCheckActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ProgressAdjustCheckActivity instance) {
    // Pulls a presenter from the provider on every call and hands it to the base activity's
    // injector, which owns that field.
    BaseWithoutAntolayoutActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
