/*
 * Supplies a PlanDesActivity with its PlanDesPresenter. The stored provider is queried once per
 * injectMembers call, and the result goes to the base-activity injector's injectMPresenter.
 */
package com.zenmetro.magicworkep.mvp.ui.activity.subpkg.team;

import com.zenmetro.magicworkep.app.base.BaseWithoutAntolayoutActivity_MembersInjector;
import com.zenmetro.magicworkep.mvp.presenter.PlanDesPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlanDesActivity_MembersInjector implements MembersInjector<PlanDesActivity> {
  private final Provider<PlanDesPresenter> mPresenterProvider;

  public PlanDesActivity_MembersInjector(Provider<PlanDesPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that does the same as the constructor; the provider is kept as given, with no
   * null check.
   */
  public static MembersInjector<PlanDesActivity> create(
      Provider<PlanDesPresenter> mPresenterProvider) {
    return new PlanDesActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PlanDesActivity instance) {
    BaseWithoutAntolayoutActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
