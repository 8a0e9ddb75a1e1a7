/*
 * Injects only the presenter into MyRewardActivity, using the base activity's injector because
 * mPresenter is an inherited field.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import com.zenmetro.magicworkep.app.base.BaseWithoutAntolayoutActivity_MembersInjector;
import com.zenmetro.magicworkep.mvp.presenter.MyRewardPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyRewardActivity_MembersInjector implements MembersInjector<MyRewardActivity> {
  private final Provider<MyRewardPresenter> mPresenterProvider;

  public MyRewardActivity_MembersInjector(Provider<MyRewardPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyRewardActivity> create(
      Provider<MyRewardPresenter> mPresenterProvider) {
    return new MyRewardActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyRewardActivity instance) {
    // Takes one value from the provider for each call, so the provider's scope decides whether
    // presenters are reused.
    BaseWithoutAntolayoutActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
