/*
 * Injects a ProgressAdjustActivity with its single dependency, the presenter, taken from one
 * Dagger provider held since construction.
 */
package com.zenmetro.magicworkep.mvp.ui.activity.subpkg.pgschange;

import com.zenmetro.magicworkep.app.base.BaseWithoutAntolayoutActivity_MembersInjector;
import com.zenmetro.magicworkep.mvp.presenter.ProgressAdjustPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProgressAdjustActivity_MembersInjector implements MembersInjector<ProgressAdjustActivity> {
  private final Provider<ProgressAdjustPresenter> mPresenterProvider;

  public ProgressAdjustActivity_MembersInjector(Provider<ProgressAdjustPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that just wraps the constructor.
   */
  public static MembersInjector<ProgressAdjustActivity> create(
      Provider<ProgressAdjustPresenter> mPresenterProvider) {
    return new ProgressAdjustActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ProgressAdjustActivity instance) {
    // The presenter field sits in the base activity, so the base class's injector sets it; get()
    // runs once per injected activity.
    BaseWithoutAntolayoutActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
