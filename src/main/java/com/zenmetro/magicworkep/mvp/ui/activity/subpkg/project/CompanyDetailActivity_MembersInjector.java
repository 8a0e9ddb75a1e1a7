/*
 * Injects a CompanyDetailActivity with a presenter drawn from the Dagger provider given at
 * construction.
 */
package com.zenmetro.magicworkep.mvp.ui.activity.subpkg.project;

import com.zenmetro.magicworkep.app.base.BaseWithoutAntolayoutActivity_MembersInjector;
import com.zenmetro.magicworkep.mvp.presenter.CompanyDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompanyDetailActivity_MembersInjector implements MembersInjector<CompanyDetailActivity> {
  private final Provider<CompanyDetailPresenter> mPresenterProvider;

  public CompanyDetailActivity_MembersInjector(
      Provider<CompanyDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory wrapping the constructor.
   */
  public static MembersInjector<CompanyDetailActivity> create(
      Provider<CompanyDetailPresenter> mPresenterProvider) {
    return new CompanyDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CompanyDetailActivity instance) {
    // The base activity owns the presenter field, so its injector writes it; there is one get()
    // per injected activity.
    BaseWithoutAntolayoutActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
