/*
 * Supplies BusinessChangeReplyActivity with its presenter. injectMembers takes a presenter from
 * the provider and passes it to the base-class injector, which sets the activity's presenter
 * field. create is a static factory that does the same as the constructor.
 */
package com.zenmetro.magicworkep.mvp.ui.activity.subpkg.bizchange;

import com.zenmetro.magicworkep.app.base.BaseWithoutAntolayoutActivity_MembersInjector;
import com.zenmetro.magicworkep.mvp.presenter.BusinessChangeReplyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BusinessChangeReplyActivity_MembersInjector implements MembersInjector<BusinessChangeReplyActivity> {
  private final Provider<BusinessChangeReplyPresenter> mPresenterProvider;

  public BusinessChangeReplyActivity_MembersInjector(Provider<BusinessChangeReplyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BusinessChangeReplyActivity> create(Provider<BusinessChangeReplyPresenter> mPresenterProvider) {
      return new BusinessChangeReplyActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BusinessChangeReplyActivity instance) {
    // get() runs on every injection, so the provider's scoping decides whether instances are
    // shared.
    BaseWithoutAntolayoutActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
