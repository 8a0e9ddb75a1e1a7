package com.zenmetro.magicworkep.mvp.ui.activity;

import com.zenmetro.magicworkep.app.base.BaseWithoutAntolayoutActivity_MembersInjector;
import com.zenmetro.magicworkep.mvp.presenter.UserInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects UserInfoPresenter into the base activity's presenter field through that activity's
 * static helper.
 */
public final class UserInfoActivity_MembersInjector implements MembersInjector<UserInfoActivity> {
  private final Provider<UserInfoPresenter> mPresenterProvider;

  public UserInfoActivity_MembersInjector(Provider<UserInfoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UserInfoActivity> create(
      Provider<UserInfoPresenter> mPresenterProvider) {
    return new UserInfoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UserInfoActivity instance) {
    // Each call asks the provider again, so sharing depends on the provider's scope.
    BaseWithoutAntolayoutActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
