/*
 * Injects a CompanyInfoShowActivity's presenter. The provider kept from construction is queried
 * once per injectMembers call, and the result goes through the base activity's static injector,
 * which assigns the inherited presenter field.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import com.zenmetro.magicworkep.app.base.BaseWithoutAntolayoutActivity_MembersInjector;
import com.zenmetro.magicworkep.mvp.presenter.CompanyInfoShowPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompanyInfoShowActivity_MembersInjector implements MembersInjector<CompanyInfoShowActivity> {
  private final Provider<CompanyInfoShowPresenter> mPresenterProvider;

  public CompanyInfoShowActivity_MembersInjector(
      Provider<CompanyInfoShowPresenter> mPresenterProvider) {
    // The provider is kept rather than a presenter, so each injection gets its own lookup.
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CompanyInfoShowActivity> create(
      Provider<CompanyInfoShowPresenter> mPresenterProvider) {
    return new CompanyInfoShowActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CompanyInfoShowActivity instance) {
    // Whether repeated calls share one presenter depends on how the provider was scoped, not on
    // this class.
    BaseWithoutAntolayoutActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
