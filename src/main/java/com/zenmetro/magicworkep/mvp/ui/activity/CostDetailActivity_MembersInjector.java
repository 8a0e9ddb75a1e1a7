/*
 * Fills the presenter of a CostDetailActivity. create wraps a presenter provider, and
 * injectMembers pulls a presenter from it and sets it on the activity through the base-class
 * injector, since the field lives in the shared base activity.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import com.zenmetro.magicworkep.app.base.BaseWithoutAntolayoutActivity_MembersInjector;
import com.zenmetro.magicworkep.mvp.presenter.CostDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CostDetailActivity_MembersInjector implements MembersInjector<CostDetailActivity> {
  private final Provider<CostDetailPresenter> mPresenterProvider;

  public CostDetailActivity_MembersInjector(Provider<CostDetailPresenter> mPresenterProvider) {
    // The provider is held as given; the presenter is obtained later, at injection.
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CostDetailActivity> create(
      Provider<CostDetailPresenter> mPresenterProvider) {
    return new CostDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CostDetailActivity instance) {
    // Every call performs a new provider lookup and assignment.
    BaseWithoutAntolayoutActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
