/*
 * Injects InviteWorkerActivity by taking a presenter from the stored provider on each
 * injectMembers call and giving it to the shared base-activity injector, which assigns mPresenter.
 * create is a static shortcut to the constructor.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import com.zenmetro.magicworkep.app.base.BaseWithoutAntolayoutActivity_MembersInjector;
import com.zenmetro.magicworkep.mvp.presenter.InviteWorkerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InviteWorkerActivity_MembersInjector implements MembersInjector<InviteWorkerActivity> {
  private final Provider<InviteWorkerPresenter> mPresenterProvider;

  public InviteWorkerActivity_MembersInjector(Provider<InviteWorkerPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<InviteWorkerActivity> create(
      Provider<InviteWorkerPresenter> mPresenterProvider) {
    return new InviteWorkerActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(InviteWorkerActivity instance) {
    // Calls get() once per injection, so the provider's scope decides whether presenters are
    // reused.
    BaseWithoutAntolayoutActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
