/*
 * Provides a SureCompeletedActivity with its SureCompeletedPresenter: injectMembers asks the held
 * provider for a value and lets the base-activity injector assign it.
 */
package com.zenmetro.magicworkep.mvp.ui.activity.subpkg.team;

import com.zenmetro.magicworkep.app.base.BaseWithoutAntolayoutActivity_MembersInjector;
import com.zenmetro.magicworkep.mvp.presenter.SureCompeletedPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SureCompeletedActivity_MembersInjector implements MembersInjector<SureCompeletedActivity> {
  private final Provider<SureCompeletedPresenter> mPresenterProvider;

  /**
   * The provider is stored unchecked; a null one fails only later, at the get() call inside
   * injectMembers.
   */
  public SureCompeletedActivity_MembersInjector(
      Provider<SureCompeletedPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SureCompeletedActivity> create(
      Provider<SureCompeletedPresenter> mPresenterProvider) {
    return new SureCompeletedActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SureCompeletedActivity instance) {
    BaseWithoutAntolayoutActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
