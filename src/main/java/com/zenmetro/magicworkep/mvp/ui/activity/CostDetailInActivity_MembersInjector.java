/*
 * Supplies a CostDetailInActivity with its presenter. The injector keeps the provider from create,
 * and each injectMembers call gets a presenter from it and hands it to the base activity's static
 * injector, which fills the inherited presenter field.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import com.zenmetro.magicworkep.app.base.BaseWithoutAntolayoutActivity_MembersInjector;
import com.zenmetro.magicworkep.mvp.presenter.CostDetailInPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CostDetailInActivity_MembersInjector implements MembersInjector<CostDetailInActivity> {
  private final Provider<CostDetailInPresenter> mPresenterProvider;

  public CostDetailInActivity_MembersInjector(
      Provider<CostDetailInPresenter> mPresenterProvider) {
    // Only the provider is stored here; no presenter is made until injection.
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CostDetailInActivity> create(
      Provider<CostDetailInPresenter> mPresenterProvider) {
    return new CostDetailInActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CostDetailInActivity instance) {
    // Repeated injection asks the provider each time and replaces the field with its latest
    // result.
    BaseWithoutAntolayoutActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
