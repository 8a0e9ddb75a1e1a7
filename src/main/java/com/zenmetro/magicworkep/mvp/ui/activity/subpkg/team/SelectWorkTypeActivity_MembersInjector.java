/*
 * Completes a SelectWorkTypeActivity by fetching a SelectWorkTypePresenter from the stored
 * provider and passing it, with the activity, to the base-activity injector's injectMPresenter.
 */
package com.zenmetro.magicworkep.mvp.ui.activity.subpkg.team;

import com.zenmetro.magicworkep.app.base.BaseWithoutAntolayoutActivity_MembersInjector;
import com.zenmetro.magicworkep.mvp.presenter.SelectWorkTypePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectWorkTypeActivity_MembersInjector implements MembersInjector<SelectWorkTypeActivity> {
  private final Provider<SelectWorkTypePresenter> mPresenterProvider;

  public SelectWorkTypeActivity_MembersInjector(
      Provider<SelectWorkTypePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SelectWorkTypeActivity> create(
      Provider<SelectWorkTypePresenter> mPresenterProvider) {
    return new SelectWorkTypeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SelectWorkTypeActivity instance) {
    // Whatever the provider throws is not caught here, so injection of the activity fails as a
    // whole.
    BaseWithoutAntolayoutActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
