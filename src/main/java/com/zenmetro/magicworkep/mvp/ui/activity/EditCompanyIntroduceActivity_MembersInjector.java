/*
 * Supplies an EditCompanyIntroduceActivity with its presenter. Each injectMembers call takes one
 * presenter from the stored Provider and passes it to the base activity injector's
 * injectMPresenter, which assigns the activity's presenter field.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import com.zenmetro.magicworkep.app.base.BaseWithoutAntolayoutActivity_MembersInjector;
import com.zenmetro.magicworkep.mvp.presenter.EditCompanyIntroducePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditCompanyIntroduceActivity_MembersInjector implements MembersInjector<EditCompanyIntroduceActivity> {
  /**
   * Queried once per injectMembers call, never at construction time.
   */
  private final Provider<EditCompanyIntroducePresenter> mPresenterProvider;

  public EditCompanyIntroduceActivity_MembersInjector(
      Provider<EditCompanyIntroducePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory matching the constructor, returned as the MembersInjector interface.
   */
  public static MembersInjector<EditCompanyIntroduceActivity> create(
      Provider<EditCompanyIntroducePresenter> mPresenterProvider) {
    return new EditCompanyIntroduceActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EditCompanyIntroduceActivity instance) {
    BaseWithoutAntolayoutActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
