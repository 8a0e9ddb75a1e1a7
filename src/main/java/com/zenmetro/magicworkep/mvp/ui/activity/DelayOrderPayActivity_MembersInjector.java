/*
 * Supplies a DelayOrderPayActivity with its presenter. Each injectMembers call takes one presenter
 * from the stored Provider and passes it to the base activity injector's injectMPresenter, which
 * sets the activity's presenter field.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import com.zenmetro.magicworkep.app.base.BaseWithoutAntolayoutActivity_MembersInjector;
import com.zenmetro.magicworkep.mvp.presenter.DelayOrderPayPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DelayOrderPayActivity_MembersInjector implements MembersInjector<DelayOrderPayActivity> {
  /**
   * Queried on every injectMembers call, never at construction time.
   */
  private final Provider<DelayOrderPayPresenter> mPresenterProvider;

  public DelayOrderPayActivity_MembersInjector(
      Provider<DelayOrderPayPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory equal to calling the constructor.
   */
  public static MembersInjector<DelayOrderPayActivity> create(
      Provider<DelayOrderPayPresenter> mPresenterProvider) {
    return new DelayOrderPayActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DelayOrderPayActivity instance) {
    BaseWithoutAntolayoutActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
