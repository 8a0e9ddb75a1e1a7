/*
 * Gives a CreateEngineeringTeamActivity its presenter. The injector is built around a presenter
 * provider; each injectMembers call gets a presenter from it and hands it to the shared
 * base-activity injector, which sets the presenter field declared on the base class.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import com.zenmetro.magicworkep.app.base.BaseWithoutAntolayoutActivity_MembersInjector;
import com.zenmetro.magicworkep.mvp.presenter.CreateEngineeringTeamPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateEngineeringTeamActivity_MembersInjector implements MembersInjector<CreateEngineeringTeamActivity> {
  private final Provider<CreateEngineeringTeamPresenter> mPresenterProvider;

  public CreateEngineeringTeamActivity_MembersInjector(
      Provider<CreateEngineeringTeamPresenter> mPresenterProvider) {
    // The provider is stored as given, so the presenter is resolved lazily when injection runs.
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CreateEngineeringTeamActivity> create(
      Provider<CreateEngineeringTeamPresenter> mPresenterProvider) {
    return new CreateEngineeringTeamActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CreateEngineeringTeamActivity instance) {
    // Whether two injections share one presenter is decided by the provider's scope, not here.
    BaseWithoutAntolayoutActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
