/*
 * Supplies BusinessChangeApplyActivity with its presenter. injectMembers takes a presenter from
 * the provider and passes it to the base-class injector, which sets the activity's presenter
 * field. create is a static factory that does the same as the constructor.
 */
package com.zenmetro.magicworkep.mvp.ui.activity.subpkg.bizchange;

import com.zenmetro.magicworkep.app.base.BaseWithoutAntolayoutActivity_MembersInjector;
import com.zenmetro.magicworkep.mvp.presenter.BusinessChangeApplyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BusinessChangeApplyActivity_MembersInjector implements MembersInjector<BusinessChangeApplyActivity> {
  private final Provider<BusinessChangeApplyPresenter> mPresenterProvider;

  public BusinessChangeApplyActivity_MembersInjector(Provider<BusinessChangeApplyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BusinessChangeApplyActivity> create(Provider<BusinessChangeApplyPresenter> mPresenterProvider) {
      return new BusinessChangeApplyActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BusinessChangeApplyActivity instance) {
    // get() runs on every injection, so the provider's scoping decides whether instances are
    // shared.
    BaseWithoutAntolayoutActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
