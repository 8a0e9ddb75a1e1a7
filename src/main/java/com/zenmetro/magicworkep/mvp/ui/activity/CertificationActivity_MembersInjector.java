/*
 * Gives CertificationActivity its presenter through Dagger's MembersInjector contract. A Provider
 * of CertificationPresenter is kept from construction, through the constructor or create. Each
 * injectMembers call takes one presenter from it and passes it to the base activity's presenter
 * injector.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import com.zenmetro.magicworkep.app.base.BaseWithoutAntolayoutActivity_MembersInjector;
import com.zenmetro.magicworkep.mvp.presenter.CertificationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CertificationActivity_MembersInjector implements MembersInjector<CertificationActivity> {
  // Asked once on each injectMembers call. Its scope decides whether the activity instances share
  // a presenter.
  private final Provider<CertificationPresenter> mPresenterProvider;

  public CertificationActivity_MembersInjector(Provider<CertificationPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CertificationActivity> create(
      Provider<CertificationPresenter> mPresenterProvider) {
    return new CertificationActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CertificationActivity instance) {
    // The base class's injector sets the presenter on the activity, which this class cannot reach
    // directly.
    BaseWithoutAntolayoutActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
