/*
 * Injects only the presenter into MyBalanceActivity, using the base activity's injector because
 * mPresenter is an inherited field.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import com.zenmetro.magicworkep.app.base.BaseWithoutAntolayoutActivity_MembersInjector;
import com.zenmetro.magicworkep.mvp.presenter.MyBalancePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyBalanceActivity_MembersInjector implements MembersInjector<MyBalanceActivity> {
  private final Provider<MyBalancePresenter> mPresenterProvider;

  public MyBalanceActivity_MembersInjector(Provider<MyBalancePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyBalanceActivity> create(
      Provider<MyBalancePresenter> mPresenterProvider) {
    return new MyBalanceActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyBalanceActivity instance) {
    // Takes one value from the provider for each call.
    BaseWithoutAntolayoutActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
