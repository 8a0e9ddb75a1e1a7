/*
 * Supplies BusinessChangeActivity with its presenter. injectMembers takes a presenter from the
 * provider and passes it to the base-class injector, which sets the activity's presenter field.
 * create is a static factory that does the same as the constructor.
 */
package com.zenmetro.magicworkep.mvp.ui.activity.subpkg.bizchange;

import com.zenmetro.magicworkep.app.base.BaseWithoutAntolayoutActivity_MembersInjector;
import com.zenmetro.magicworkep.mvp.presenter.BusinessChangePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BusinessChangeActivity_MembersInjector implements MembersInjector<BusinessChangeActivity> {
  private final Provider<BusinessChangePresenter> mPresenterProvider;

  public BusinessChangeActivity_MembersInjector(Provider<BusinessChangePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BusinessChangeActivity> create(Provider<BusinessChangePresenter> mPresenterProvider) {
      return new BusinessChangeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BusinessChangeActivity instance) {
    // get() runs on every injection, so the provider's scoping decides instance sharing.
    BaseWithoutAntolayoutActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
