/*
 * Injects only the presenter into MultiWorkerClockInSetActivity, using the base activity's
 * injector because mPresenter is an inherited field.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import com.zenmetro.magicworkep.app.base.BaseWithoutAntolayoutActivity_MembersInjector;
import com.zenmetro.magicworkep.mvp.presenter.MultiWorkerClockInSetPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MultiWorkerClockInSetActivity_MembersInjector implements MembersInjector<MultiWorkerClockInSetActivity> {
  private final Provider<MultiWorkerClockInSetPresenter> mPresenterProvider;

  public MultiWorkerClockInSetActivity_MembersInjector(
      Provider<MultiWorkerClockInSetPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MultiWorkerClockInSetActivity> create(
      Provider<MultiWorkerClockInSetPresenter> mPresenterProvider) {
    return new MultiWorkerClockInSetActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MultiWorkerClockInSetActivity instance) {
    // Takes a fresh value from the provider on every injection; whether it is a new presenter
    // depends on the provider.
    BaseWithoutAntolayoutActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
