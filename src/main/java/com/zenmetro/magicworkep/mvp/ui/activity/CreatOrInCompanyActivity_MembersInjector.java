/*
 * Injects the presenter into a CreatOrInCompanyActivity. create wraps the presenter provider;
 * injectMembers pulls one presenter from it and passes it, with the activity, to the base activity
 * injector, which writes the presenter field that class declares.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import com.zenmetro.magicworkep.app.base.BaseWithoutAntolayoutActivity_MembersInjector;
import com.zenmetro.magicworkep.mvp.presenter.CreatOrInCompanyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreatOrInCompanyActivity_MembersInjector implements MembersInjector<CreatOrInCompanyActivity> {
  private final Provider<CreatOrInCompanyPresenter> mPresenterProvider;

  public CreatOrInCompanyActivity_MembersInjector(
      Provider<CreatOrInCompanyPresenter> mPresenterProvider) {
    // The provider is kept so that the lookup happens at injection time rather than at
    // construction.
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CreatOrInCompanyActivity> create(
      Provider<CreatOrInCompanyPresenter> mPresenterProvider) {
    return new CreatOrInCompanyActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CreatOrInCompanyActivity instance) {
    // Calling this twice performs two provider lookups and leaves the second result in the field.
    BaseWithoutAntolayoutActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
