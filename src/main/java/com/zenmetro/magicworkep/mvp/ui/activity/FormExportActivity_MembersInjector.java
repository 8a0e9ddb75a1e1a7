/*
 * Gives FormExportActivity its presenter through Dagger. The presenter provider is stored at
 * construction, and injectMembers resolves it and forwards the value to the base activity's
 * injector, which owns the presenter field.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import com.zenmetro.magicworkep.app.base.BaseWithoutAntolayoutActivity_MembersInjector;
import com.zenmetro.magicworkep.mvp.presenter.FormExportPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FormExportActivity_MembersInjector implements MembersInjector<FormExportActivity> {
  private final Provider<FormExportPresenter> mPresenterProvider;

  public FormExportActivity_MembersInjector(Provider<FormExportPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FormExportActivity> create(
      Provider<FormExportPresenter> mPresenterProvider) {
    return new FormExportActivity_MembersInjector(mPresenterProvider);}

  @Override
  public void injectMembers(FormExportActivity instance) {
    // Resolves the provider anew on each injection rather than caching a presenter in this
    // injector.
    BaseWithoutAntolayoutActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
