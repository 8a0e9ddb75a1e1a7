/*
 * Gives the user info settings activity its presenter through Dagger's members injection. The
 * provider is stored by the constructor or by create. Each injectMembers call takes one presenter
 * from it and passes it to the base activity's injector to set the field.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import com.zenmetro.magicworkep.app.base.BaseWithoutAntolayoutActivity_MembersInjector;
import com.zenmetro.magicworkep.mvp.presenter.UserInfoSetPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserInfoSetActivity_MembersInjector implements MembersInjector<UserInfoSetActivity> {
  private final Provider<UserInfoSetPresenter> mPresenterProvider;

  public UserInfoSetActivity_MembersInjector(Provider<UserInfoSetPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UserInfoSetActivity> create(
      Provider<UserInfoSetPresenter> mPresenterProvider) {
    return new UserInfoSetActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UserInfoSetActivity instance) {
    // Each call asks the provider again, so the provider's scope decides whether presenters are
    // reused.
    BaseWithoutAntolayoutActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
