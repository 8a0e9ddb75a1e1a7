/*
 * Dagger member injector for EvaluateWorkerActivity with a single dependency. It keeps the
 * presenter provider given to its constructor or to create. On each injectMembers call it
 * delegates to the base activity's injector to set the presenter field.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import com.zenmetro.magicworkep.app.base.BaseWithoutAntolayoutActivity_MembersInjector;
import com.zenmetro.magicworkep.mvp.presenter.EvaluateWorkerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EvaluateWorkerActivity_MembersInjector implements MembersInjector<EvaluateWorkerActivity> {
  private final Provider<EvaluateWorkerPresenter> mPresenterProvider;

  public EvaluateWorkerActivity_MembersInjector(
      Provider<EvaluateWorkerPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EvaluateWorkerActivity> create(
      Provider<EvaluateWorkerPresenter> mPresenterProvider) {
    return new EvaluateWorkerActivity_MembersInjector(mPresenterProvider);}

  @Override
  public void injectMembers(EvaluateWorkerActivity instance) {
    // Fetches from the provider once for each activity instance injected.
    BaseWithoutAntolayoutActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
