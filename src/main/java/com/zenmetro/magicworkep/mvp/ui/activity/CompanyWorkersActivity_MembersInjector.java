/*
 * Sets up a CompanyWorkersActivity with its presenter. The injector holds a presenter provider,
 * and every injectMembers call fetches a presenter from it and routes it through the base
 * activity's static injector, which writes the inherited presenter field.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import com.zenmetro.magicworkep.app.base.BaseWithoutAntolayoutActivity_MembersInjector;
import com.zenmetro.magicworkep.mvp.presenter.CompanyWorkersPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompanyWorkersActivity_MembersInjector implements MembersInjector<CompanyWorkersActivity> {
  private final Provider<CompanyWorkersPresenter> mPresenterProvider;

  public CompanyWorkersActivity_MembersInjector(
      Provider<CompanyWorkersPresenter> mPresenterProvider) {
    // Keeping the provider lets each injection ask for its own presenter instead of reusing a
    // stored one.
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CompanyWorkersActivity> create(
      Provider<CompanyWorkersPresenter> mPresenterProvider) {
    return new CompanyWorkersActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CompanyWorkersActivity instance) {
    // The base injector is used because the presenter field belongs to the shared base activity
    // class.
    BaseWithoutAntolayoutActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
