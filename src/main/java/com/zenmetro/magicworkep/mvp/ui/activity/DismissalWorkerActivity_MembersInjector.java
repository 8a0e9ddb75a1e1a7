/*
 * Supplies a DismissalWorkerActivity with its presenter. Each injectMembers call takes one
 * presenter from the stored Provider and passes it to the base activity injector's
 * injectMPresenter, which assigns the activity's presenter field.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import com.zenmetro.magicworkep.app.base.BaseWithoutAntolayoutActivity_MembersInjector;
import com.zenmetro.magicworkep.mvp.presenter.DismissalWorkerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DismissalWorkerActivity_MembersInjector implements MembersInjector<DismissalWorkerActivity> {
  /**
   * Asked for a presenter once per injectMembers call.
   */
  private final Provider<DismissalWorkerPresenter> mPresenterProvider;

  public DismissalWorkerActivity_MembersInjector(
      Provider<DismissalWorkerPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory matching the constructor, typed as the MembersInjector interface.
   */
  public static MembersInjector<DismissalWorkerActivity> create(
      Provider<DismissalWorkerPresenter> mPresenterProvider) {
    return new DismissalWorkerActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DismissalWorkerActivity instance) {
    BaseWithoutAntolayoutActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
