/*
 * Gives a CompanyBasicInfo1_0_1Activity its presenter. create wraps the presenter provider, and
 * injectMembers pulls one presenter from it and passes it to the shared base-activity injector,
 * which sets the activity's presenter field.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import com.zenmetro.magicworkep.app.base.BaseWithoutAntolayoutActivity_MembersInjector;
import com.zenmetro.magicworkep.mvp.presenter.CompanyBasicInfo1_0_1Presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompanyBasicInfo1_0_1Activity_MembersInjector implements MembersInjector<CompanyBasicInfo1_0_1Activity> {
  private final Provider<CompanyBasicInfo1_0_1Presenter> mPresenterProvider;

  public CompanyBasicInfo1_0_1Activity_MembersInjector(
      Provider<CompanyBasicInfo1_0_1Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CompanyBasicInfo1_0_1Activity> create(
      Provider<CompanyBasicInfo1_0_1Presenter> mPresenterProvider) {
    return new CompanyBasicInfo1_0_1Activity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CompanyBasicInfo1_0_1Activity instance) {
    // The provider is asked on every call, so injecting the same activity twice stores whatever
    // the provider returns the second time.
    BaseWithoutAntolayoutActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
