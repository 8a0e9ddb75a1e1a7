/*
 * Supplies an EditCompanyBaseActivity with its presenter. Each injectMembers call takes one
 * presenter from the stored Provider and passes it to the base activity injector's
 * injectMPresenter, which sets the presenter field.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import com.zenmetro.magicworkep.app.base.BaseWithoutAntolayoutActivity_MembersInjector;
import com.zenmetro.magicworkep.mvp.presenter.EditCompanyBasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditCompanyBaseActivity_MembersInjector implements MembersInjector<EditCompanyBaseActivity> {
  /**
   * Read on every injectMembers call rather than once at construction.
   */
  private final Provider<EditCompanyBasePresenter> mPresenterProvider;

  public EditCompanyBaseActivity_MembersInjector(
      Provider<EditCompanyBasePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory equivalent to the constructor.
   */
  public static MembersInjector<EditCompanyBaseActivity> create(
      Provider<EditCompanyBasePresenter> mPresenterProvider) {
    return new EditCompanyBaseActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EditCompanyBaseActivity instance) {
    BaseWithoutAntolayoutActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
