/*
 * Dagger members injector that gives a SeeMovePathActivity its presenter, taken from the provider
 * passed to the constructor or to create.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import com.zenmetro.magicworkep.app.base.BaseWithoutAntolayoutActivity_MembersInjector;
import com.zenmetro.magicworkep.mvp.presenter.SeeMovePathPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SeeMovePathActivity_MembersInjector implements MembersInjector<SeeMovePathActivity> {
  private final Provider<SeeMovePathPresenter> mPresenterProvider;

  public SeeMovePathActivity_MembersInjector(Provider<SeeMovePathPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SeeMovePathActivity> create(
      Provider<SeeMovePathPresenter> mPresenterProvider) {
    return new SeeMovePathActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SeeMovePathActivity instance) {
    // Each call gets a presenter from the provider and passes it to the base activity's
    // injectMPresenter to set on the instance.
    BaseWithoutAntolayoutActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
