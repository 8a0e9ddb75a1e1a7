/*
 * Injects an OperatorInfoShowActivity's presenter. Each injectMembers call takes a presenter from
 * the provider and passes it to injectMPresenter of the shared base-activity injector.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import com.zenmetro.magicworkep.app.base.BaseWithoutAntolayoutActivity_MembersInjector;
import com.zenmetro.magicworkep.mvp.presenter.OperatorInfoShowPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OperatorInfoShowActivity_MembersInjector implements MembersInjector<OperatorInfoShowActivity> {
  private final Provider<OperatorInfoShowPresenter> mPresenterProvider;

  public OperatorInfoShowActivity_MembersInjector(
      Provider<OperatorInfoShowPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Only stores the provider; the presenter is requested later, in injectMembers.
   */
  public static MembersInjector<OperatorInfoShowActivity> create(
      Provider<OperatorInfoShowPresenter> mPresenterProvider) {
    return new OperatorInfoShowActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OperatorInfoShowActivity instance) {
    // One provider request per injected activity.
    BaseWithoutAntolayoutActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
