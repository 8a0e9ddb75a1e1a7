/*
 * Injects the presenter into a FormExportHistoryActivity. The provider passed to create or the
 * constructor is kept in a final field, and every injectMembers call takes one presenter from it
 * and hands it to the base activity's static injector for assignment.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import com.zenmetro.magicworkep.app.base.BaseWithoutAntolayoutActivity_MembersInjector;
import com.zenmetro.magicworkep.mvp.presenter.FormExportHistoryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FormExportHistoryActivity_MembersInjector implements MembersInjector<FormExportHistoryActivity> {
  private final Provider<FormExportHistoryPresenter> mPresenterProvider;

  public FormExportHistoryActivity_MembersInjector(
      Provider<FormExportHistoryPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FormExportHistoryActivity> create(
      Provider<FormExportHistoryPresenter> mPresenterProvider) {
    return new FormExportHistoryActivity_MembersInjector(mPresenterProvider);}

  @Override
  public void injectMembers(FormExportHistoryActivity instance) {
    // The base injector sets the presenter field declared on the shared base activity, so this
    // class needs no setter of its own.
    BaseWithoutAntolayoutActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
