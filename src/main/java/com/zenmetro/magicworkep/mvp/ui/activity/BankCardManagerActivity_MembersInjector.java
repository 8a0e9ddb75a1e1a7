/*
 * Gives BankCardManagerActivity its presenter through Dagger's MembersInjector contract. A
 * Provider of BankCardManagerPresenter is kept from construction, through the constructor or
 * create. Each injectMembers call takes one presenter from it and passes it to the base activity's
 * presenter injector.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import com.zenmetro.magicworkep.app.base.BaseWithoutAntolayoutActivity_MembersInjector;
import com.zenmetro.magicworkep.mvp.presenter.BankCardManagerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BankCardManagerActivity_MembersInjector implements MembersInjector<BankCardManagerActivity> {
  // Queried once for every injectMembers call. Whether the same presenter comes back each time
  // depends on the Provider's scope.
  private final Provider<BankCardManagerPresenter> mPresenterProvider;

  public BankCardManagerActivity_MembersInjector(
      Provider<BankCardManagerPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BankCardManagerActivity> create(
      Provider<BankCardManagerPresenter> mPresenterProvider) {
    return new BankCardManagerActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BankCardManagerActivity instance) {
    // The presenter goes through the base class's injector, so this activity declares no presenter
    // field of its own to set.
    BaseWithoutAntolayoutActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
