/*
 * Supplies a JoinCompanySearchActivity with its presenter. create wraps a Provider of
 * JoinCompanySearchPresenter, and each injectMembers call asks that provider for an instance and
 * hands it to the base-activity injector's injectMPresenter. Whether each call yields a new
 * presenter depends on the provider passed in.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import com.zenmetro.magicworkep.app.base.BaseWithoutAntolayoutActivity_MembersInjector;
import com.zenmetro.magicworkep.mvp.presenter.JoinCompanySearchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JoinCompanySearchActivity_MembersInjector implements MembersInjector<JoinCompanySearchActivity> {
  private final Provider<JoinCompanySearchPresenter> mPresenterProvider;

  public JoinCompanySearchActivity_MembersInjector(Provider<JoinCompanySearchPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<JoinCompanySearchActivity> create(Provider<JoinCompanySearchPresenter> mPresenterProvider) {
    return new JoinCompanySearchActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(JoinCompanySearchActivity instance) {
    BaseWithoutAntolayoutActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
