/*
 * Dagger member injector for InputInviteCodeActivity. The presenter provider arrives through the
 * constructor or create. injectMembers takes one presenter from it and gives it to the base
 * activity's injector, which fills mPresenter before the activity's onTvNextClicked can use it.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import com.zenmetro.magicworkep.app.base.BaseWithoutAntolayoutActivity_MembersInjector;
import com.zenmetro.magicworkep.mvp.presenter.InputInviteCodePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InputInviteCodeActivity_MembersInjector implements MembersInjector<InputInviteCodeActivity> {
  private final Provider<InputInviteCodePresenter> mPresenterProvider;

  public InputInviteCodeActivity_MembersInjector(
      Provider<InputInviteCodePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<InputInviteCodeActivity> create(
      Provider<InputInviteCodePresenter> mPresenterProvider) {
    return new InputInviteCodeActivity_MembersInjector(mPresenterProvider);}

  @Override
  public void injectMembers(InputInviteCodeActivity instance) {
    // Calls get() once for each injected activity. The presenter's lifetime follows the provider's
    // scope.
    BaseWithoutAntolayoutActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
