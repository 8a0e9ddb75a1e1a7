/*
 * Injects the presenter into an EditCompanyIntroduceNewActivity for Dagger. The constructor or
 * create stores the presenter provider. Each injectMembers call then asks that provider for a
 * presenter and hands it to the base activity's injector, which sets the activity's mPresenter
 * field.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import com.zenmetro.magicworkep.app.base.BaseWithoutAntolayoutActivity_MembersInjector;
import com.zenmetro.magicworkep.mvp.presenter.EditCompanyIntroduceNewPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditCompanyIntroduceNewActivity_MembersInjector implements MembersInjector<EditCompanyIntroduceNewActivity> {
  private final Provider<EditCompanyIntroduceNewPresenter> mPresenterProvider;

  public EditCompanyIntroduceNewActivity_MembersInjector(
      Provider<EditCompanyIntroduceNewPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EditCompanyIntroduceNewActivity> create(
      Provider<EditCompanyIntroduceNewPresenter> mPresenterProvider) {
    return new EditCompanyIntroduceNewActivity_MembersInjector(mPresenterProvider);}

  @Override
  public void injectMembers(EditCompanyIntroduceNewActivity instance) {
    // Calls get() once for each injected activity. Whether that yields a new or a shared presenter
    // depends on how the provider is scoped.
    BaseWithoutAntolayoutActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
