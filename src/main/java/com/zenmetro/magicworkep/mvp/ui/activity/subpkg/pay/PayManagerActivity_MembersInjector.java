/*
 * Gives a PayManagerActivity its presenter, taken from a single Dagger provider. The injector sets
 * no other field.
 */
package com.zenmetro.magicworkep.mvp.ui.activity.subpkg.pay;

import com.zenmetro.magicworkep.app.base.BaseWithoutAntolayoutActivity_MembersInjector;
import com.zenmetro.magicworkep.mvp.presenter.PayManagerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayManagerActivity_MembersInjector implements MembersInjector<PayManagerActivity> {
  private final Provider<PayManagerPresenter> mPresenterProvider;

  public PayManagerActivity_MembersInjector(Provider<PayManagerPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PayManagerActivity> create(
      Provider<PayManagerPresenter> mPresenterProvider) {
    return new PayManagerActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PayManagerActivity instance) {
    BaseWithoutAntolayoutActivity_MembersInjector.injectMPresenter(
        instance, mPresenterProvider.get());
  }
}
