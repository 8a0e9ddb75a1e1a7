/*
 * Gives an OperationDetailActivity its OperationDetailPresenter through Dagger's MembersInjector
 * contract. The injector holds one provider, set by the constructor or by create. Every
 * injectMembers call pulls a presenter from it and hands that to the base activity's injector
 * helper.
 */
package com.zenmetro.magicworkep.mvp.ui.activity.subpkg.common;

import com.zenmetro.magicworkep.app.base.BaseWithoutAntolayoutActivity_MembersInjector;
import com.zenmetro.magicworkep.mvp.presenter.OperationDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OperationDetailActivity_MembersInjector
    implements MembersInjector<OperationDetailActivity> {
  private final Provider<OperationDetailPresenter> mPresenterProvider;

  public OperationDetailActivity_MembersInjector(
      Provider<OperationDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OperationDetailActivity> create(
      Provider<OperationDetailPresenter> mPresenterProvider) {
    return new OperationDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OperationDetailActivity instance) {
    // Calls get() anew on each injection, so whether the same presenter comes back depends on the
    // provider.
    BaseWithoutAntolayoutActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
