/*
 * Sets IssuingBankActivity's presenter. The provider stored at construction is asked once per
 * injectMembers call, and the instance goes to the shared base-activity injector, which writes
 * mPresenter. The static create method wraps a provider exactly like the constructor.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import com.zenmetro.magicworkep.app.base.BaseWithoutAntolayoutActivity_MembersInjector;
import com.zenmetro.magicworkep.mvp.presenter.IssuingBankPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IssuingBankActivity_MembersInjector implements MembersInjector<IssuingBankActivity> {
  private final Provider<IssuingBankPresenter> mPresenterProvider;

  public IssuingBankActivity_MembersInjector(Provider<IssuingBankPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<IssuingBankActivity> create(
      Provider<IssuingBankPresenter> mPresenterProvider) {
    return new IssuingBankActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(IssuingBankActivity instance) {
    // Each call takes a fresh get(), so whether presenters are shared depends on the provider's
    // scope.
    BaseWithoutAntolayoutActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
