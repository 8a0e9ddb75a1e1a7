/*
 * Dagger members injector for ChangeWagesActivity. create wraps a presenter provider, and
 * injectMembers passes the ChangeWagesPresenter it supplies to the base-activity injector, which
 * sets the activity's presenter field.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import com.zenmetro.magicworkep.app.base.BaseWithoutAntolayoutActivity_MembersInjector;
import com.zenmetro.magicworkep.mvp.presenter.ChangeWagesPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeWagesActivity_MembersInjector implements MembersInjector<ChangeWagesActivity> {
  private final Provider<ChangeWagesPresenter> mPresenterProvider;

  public ChangeWagesActivity_MembersInjector(Provider<ChangeWagesPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChangeWagesActivity> create(
      Provider<ChangeWagesPresenter> mPresenterProvider) {
    return new ChangeWagesActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChangeWagesActivity instance) {
    // A new get call happens for each injected instance, and the provider's scope decides what it
    // returns.
    BaseWithoutAntolayoutActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
