/*
 * Hands a CompanyInviteListActivity its presenter. create builds the injector around a presenter
 * provider, and injectMembers gets one presenter from that provider and passes it, with the
 * activity, to the base-class injector that sets the presenter field.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import com.zenmetro.magicworkep.app.base.BaseWithoutAntolayoutActivity_MembersInjector;
import com.zenmetro.magicworkep.mvp.presenter.CompanyInviteListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompanyInviteListActivity_MembersInjector implements MembersInjector<CompanyInviteListActivity> {
  private final Provider<CompanyInviteListPresenter> mPresenterProvider;

  public CompanyInviteListActivity_MembersInjector(
      Provider<CompanyInviteListPresenter> mPresenterProvider) {
    // Only the provider is stored, so no presenter exists until the first injection.
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CompanyInviteListActivity> create(
      Provider<CompanyInviteListPresenter> mPresenterProvider) {
    return new CompanyInviteListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CompanyInviteListActivity instance) {
    // Each call gets a fresh lookup from the provider.
    BaseWithoutAntolayoutActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
