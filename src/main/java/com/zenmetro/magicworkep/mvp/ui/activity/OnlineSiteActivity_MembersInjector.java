/*
 * Injects an OnlineSiteActivity's presenter. Each injectMembers call takes a presenter from the
 * provider and passes it to injectMPresenter of the shared base-activity injector.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import com.zenmetro.magicworkep.app.base.BaseWithoutAntolayoutActivity_MembersInjector;
import com.zenmetro.magicworkep.mvp.presenter.OnlineSitePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnlineSiteActivity_MembersInjector implements MembersInjector<OnlineSiteActivity> {
  private final Provider<OnlineSitePresenter> mPresenterProvider;

  public OnlineSiteActivity_MembersInjector(Provider<OnlineSitePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Only wraps the provider; nothing is requested from it until injectMembers runs.
   */
  public static MembersInjector<OnlineSiteActivity> create(
      Provider<OnlineSitePresenter> mPresenterProvider) {
    return new OnlineSiteActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OnlineSiteActivity instance) {
    // The provider is asked once per injected activity.
    BaseWithoutAntolayoutActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
