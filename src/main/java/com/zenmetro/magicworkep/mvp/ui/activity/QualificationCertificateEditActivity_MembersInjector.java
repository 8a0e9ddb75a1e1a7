/*
 * Injects the presenter into the qualification-certificate edit activity. The static factory wraps
 * a presenter provider, and each injectMembers call asks that provider for a presenter and hands
 * it to the base-activity injector, which sets the field. The presenter is the only member
 * injected here.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import com.zenmetro.magicworkep.app.base.BaseWithoutAntolayoutActivity_MembersInjector;
import com.zenmetro.magicworkep.mvp.presenter.QualificationCertificateEditPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class QualificationCertificateEditActivity_MembersInjector implements MembersInjector<QualificationCertificateEditActivity> {
  private final Provider<QualificationCertificateEditPresenter> mPresenterProvider;

  public QualificationCertificateEditActivity_MembersInjector(Provider<QualificationCertificateEditPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<QualificationCertificateEditActivity> create(Provider<QualificationCertificateEditPresenter> mPresenterProvider) {
    return new QualificationCertificateEditActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(QualificationCertificateEditActivity instance) {
    // get() runs on every injection, so whether two activities share one presenter depends on the
    // provider's scope.
    BaseWithoutAntolayoutActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
