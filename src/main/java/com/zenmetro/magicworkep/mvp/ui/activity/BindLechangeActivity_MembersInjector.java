/*
 * Gives BindLechangeActivity its presenter through Dagger's MembersInjector contract. A Provider
 * of BindLechangePresenter is stored when the injector is made, through the constructor or create.
 * Each injectMembers call takes one presenter from it and passes it to the base activity's
 * presenter injector.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import com.zenmetro.magicworkep.app.base.BaseWithoutAntolayoutActivity_MembersInjector;
import com.zenmetro.magicworkep.mvp.presenter.BindLechangePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BindLechangeActivity_MembersInjector implements MembersInjector<BindLechangeActivity> {
  // Asked for a presenter on each injectMembers call. Its scope decides whether calls share one
  // instance.
  private final Provider<BindLechangePresenter> mPresenterProvider;

  public BindLechangeActivity_MembersInjector(
      Provider<BindLechangePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BindLechangeActivity> create(
      Provider<BindLechangePresenter> mPresenterProvider) {
    return new BindLechangeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BindLechangeActivity instance) {
    // The presenter goes to the base class's injector, which owns the presenter reference for the
    // activity.
    BaseWithoutAntolayoutActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
