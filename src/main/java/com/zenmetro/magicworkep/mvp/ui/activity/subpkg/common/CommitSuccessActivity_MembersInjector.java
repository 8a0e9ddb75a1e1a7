/*
 * Sets the presenter of a CommitSuccessActivity, typed PlanCommitSuccessPresenter, through
 * Dagger's MembersInjector contract. The provider is kept from construction or from create. Each
 * injectMembers call asks it for one value and passes that to the base activity's injector helper.
 */
package com.zenmetro.magicworkep.mvp.ui.activity.subpkg.common;

import com.zenmetro.magicworkep.app.base.BaseWithoutAntolayoutActivity_MembersInjector;
import com.zenmetro.magicworkep.mvp.presenter.PlanCommitSuccessPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommitSuccessActivity_MembersInjector
    implements MembersInjector<CommitSuccessActivity> {
  private final Provider<PlanCommitSuccessPresenter> mPresenterProvider;

  public CommitSuccessActivity_MembersInjector(
      Provider<PlanCommitSuccessPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CommitSuccessActivity> create(
      Provider<PlanCommitSuccessPresenter> mPresenterProvider) {
    return new CommitSuccessActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CommitSuccessActivity instance) {
    // get() runs on every injection, so injecting the same activity twice asks the provider again.
    BaseWithoutAntolayoutActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
