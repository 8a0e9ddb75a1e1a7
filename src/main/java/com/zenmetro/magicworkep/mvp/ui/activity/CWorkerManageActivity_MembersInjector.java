/*
 * Gives CWorkerManageActivity its presenter through Dagger's MembersInjector contract. A Provider
 * of CWorkerManagePresenter is held from construction, through the constructor or create. Each
 * injectMembers call takes one presenter from it and passes it to the base activity's presenter
 * injector.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import com.zenmetro.magicworkep.app.base.BaseWithoutAntolayoutActivity_MembersInjector;
import com.zenmetro.magicworkep.mvp.presenter.CWorkerManagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CWorkerManageActivity_MembersInjector implements MembersInjector<CWorkerManageActivity> {
  // Each injectMembers call takes one value from it. Sharing across calls follows the Provider's
  // scope.
  private final Provider<CWorkerManagePresenter> mPresenterProvider;

  public CWorkerManageActivity_MembersInjector(
      Provider<CWorkerManagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CWorkerManageActivity> create(
      Provider<CWorkerManagePresenter> mPresenterProvider) {
    return new CWorkerManageActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CWorkerManageActivity instance) {
    // Injection goes through the base class's injector, so the presenter lands in the field that
    // the base activity defines.
    BaseWithoutAntolayoutActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
