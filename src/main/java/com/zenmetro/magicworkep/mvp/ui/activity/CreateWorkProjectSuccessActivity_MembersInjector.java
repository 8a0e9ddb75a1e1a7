/*
 * Supplies a CreateWorkProjectSuccessActivity with its presenter. create stores a presenter
 * provider; injectMembers fetches one presenter from that provider and passes it, with the
 * activity, to the base activity's static injector, which fills the presenter field inherited from
 * that class.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import com.zenmetro.magicworkep.app.base.BaseWithoutAntolayoutActivity_MembersInjector;
import com.zenmetro.magicworkep.mvp.presenter.CreateWorkProjectSuccessPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateWorkProjectSuccessActivity_MembersInjector implements MembersInjector<CreateWorkProjectSuccessActivity> {
  private final Provider<CreateWorkProjectSuccessPresenter> mPresenterProvider;

  public CreateWorkProjectSuccessActivity_MembersInjector(
      Provider<CreateWorkProjectSuccessPresenter> mPresenterProvider) {
    // Only the provider is kept here, so no presenter exists before the first injection.
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CreateWorkProjectSuccessActivity> create(
      Provider<CreateWorkProjectSuccessPresenter> mPresenterProvider) {
    return new CreateWorkProjectSuccessActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CreateWorkProjectSuccessActivity instance) {
    // Each call fetches from the provider again, so injecting twice replaces the field with the
    // later result.
    BaseWithoutAntolayoutActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
