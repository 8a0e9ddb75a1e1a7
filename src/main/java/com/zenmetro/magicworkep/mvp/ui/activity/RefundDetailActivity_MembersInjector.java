/*
 * Injects the presenter into the refund detail activity: the factory wraps a provider, and each
 * injectMembers call takes one presenter from it and hands it to the base-activity injector, which
 * sets the field.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import com.zenmetro.magicworkep.app.base.BaseWithoutAntolayoutActivity_MembersInjector;
import com.zenmetro.magicworkep.mvp.presenter.RefundDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class RefundDetailActivity_MembersInjector implements MembersInjector<RefundDetailActivity> {
  private final Provider<RefundDetailPresenter> mPresenterProvider;

  public RefundDetailActivity_MembersInjector(Provider<RefundDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RefundDetailActivity> create(Provider<RefundDetailPresenter> mPresenterProvider) {
    return new RefundDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RefundDetailActivity instance) {
    // get() is called once per injection; scoping decides whether the same instance comes back.
    BaseWithoutAntolayoutActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
