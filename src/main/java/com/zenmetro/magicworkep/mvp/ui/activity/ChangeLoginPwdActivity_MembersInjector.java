/*
 * Gives ChangeLoginPwdActivity its presenter through Dagger's MembersInjector contract. A Provider
 * of ChangeLoginPwdPresenter is kept from construction, through the constructor or create. Each
 * injectMembers call takes one presenter from it and passes it to the base activity's presenter
 * injector.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import com.zenmetro.magicworkep.app.base.BaseWithoutAntolayoutActivity_MembersInjector;
import com.zenmetro.magicworkep.mvp.presenter.ChangeLoginPwdPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChangeLoginPwdActivity_MembersInjector implements MembersInjector<ChangeLoginPwdActivity> {
  // Asked once for each injectMembers call. Its scope decides whether repeated calls receive the
  // same presenter.
  private final Provider<ChangeLoginPwdPresenter> mPresenterProvider;

  public ChangeLoginPwdActivity_MembersInjector(
      Provider<ChangeLoginPwdPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChangeLoginPwdActivity> create(
      Provider<ChangeLoginPwdPresenter> mPresenterProvider) {
    return new ChangeLoginPwdActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChangeLoginPwdActivity instance) {
    // Setting goes through the base class's injector, which holds the presenter reference the
    // activity uses.
    BaseWithoutAntolayoutActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
