/*
 * Injects an OperatorAuthenticationActivity's presenter. Each injectMembers call takes a presenter
 * from the provider and passes it to injectMPresenter of the shared base-activity injector.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import com.zenmetro.magicworkep.app.base.BaseWithoutAntolayoutActivity_MembersInjector;
import com.zenmetro.magicworkep.mvp.presenter.OperatorAuthenticationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OperatorAuthenticationActivity_MembersInjector implements MembersInjector<OperatorAuthenticationActivity> {
  private final Provider<OperatorAuthenticationPresenter> mPresenterProvider;

  public OperatorAuthenticationActivity_MembersInjector(
      Provider<OperatorAuthenticationPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that only stores the provider; no presenter is requested until injectMembers.
   */
  public static MembersInjector<OperatorAuthenticationActivity> create(
      Provider<OperatorAuthenticationPresenter> mPresenterProvider) {
    return new OperatorAuthenticationActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OperatorAuthenticationActivity instance) {
    // The provider is asked once per injected activity, at injection time.
    BaseWithoutAntolayoutActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
