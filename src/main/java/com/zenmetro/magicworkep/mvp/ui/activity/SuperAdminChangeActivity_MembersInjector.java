/*
 * Lets Dagger fill the presenter field of the super-admin change activity. The provider is kept
 * from construction. Each injectMembers call asks it for a presenter and hands that presenter to
 * the base activity's injector, which sets the field. create is a static factory that does the
 * same as the constructor.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import com.zenmetro.magicworkep.app.base.BaseWithoutAntolayoutActivity_MembersInjector;
import com.zenmetro.magicworkep.mvp.presenter.SuperAdminChangePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SuperAdminChangeActivity_MembersInjector implements MembersInjector<SuperAdminChangeActivity> {
  private final Provider<SuperAdminChangePresenter> mPresenterProvider;

  public SuperAdminChangeActivity_MembersInjector(
      Provider<SuperAdminChangePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SuperAdminChangeActivity> create(
      Provider<SuperAdminChangePresenter> mPresenterProvider) {
    return new SuperAdminChangeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SuperAdminChangeActivity instance) {
    // The provider is queried on every injection, so whether each activity gets a new or a shared
    // presenter depends on how that provider is scoped.
    BaseWithoutAntolayoutActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
