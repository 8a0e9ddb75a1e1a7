/*
 * Injects a CompanySkillsPresenter into a CompanySkillsActivity for Dagger. It keeps the single
 * provider given at construction or through create. On each injectMembers call it fetches a
 * presenter and passes it to the base activity's injector helper, which sets the field.
 */
package com.zenmetro.magicworkep.mvp.ui.activity.subpkg.common;

import com.zenmetro.magicworkep.app.base.BaseWithoutAntolayoutActivity_MembersInjector;
import com.zenmetro.magicworkep.mvp.presenter.CompanySkillsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompanySkillsActivity_MembersInjector
    implements MembersInjector<CompanySkillsActivity> {
  private final Provider<CompanySkillsPresenter> mPresenterProvider;

  public CompanySkillsActivity_MembersInjector(
      Provider<CompanySkillsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CompanySkillsActivity> create(
      Provider<CompanySkillsPresenter> mPresenterProvider) {
    return new CompanySkillsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CompanySkillsActivity instance) {
    // One get() per call, so repeated injection takes a fresh value from the provider each time.
    BaseWithoutAntolayoutActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
