/*
 * Dagger members injector that gives a ProbationUnqualifiedActivity its presenter. Each
 * injectMembers call takes a presenter from the provider and stores it through the base activity's
 * injector, which owns the mPresenter field. Whether repeated calls share one presenter depends on
 * the provider's scoping.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import com.zenmetro.magicworkep.app.base.BaseWithoutAntolayoutActivity_MembersInjector;
import com.zenmetro.magicworkep.mvp.presenter.ProbationUnqualifiedPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProbationUnqualifiedActivity_MembersInjector
    implements MembersInjector<ProbationUnqualifiedActivity> {
  private final Provider<ProbationUnqualifiedPresenter> mPresenterProvider;

  public ProbationUnqualifiedActivity_MembersInjector(
      Provider<ProbationUnqualifiedPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ProbationUnqualifiedActivity> create(
      Provider<ProbationUnqualifiedPresenter> mPresenterProvider) {
    return new ProbationUnqualifiedActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ProbationUnqualifiedActivity instance) {
    // The provider is asked once per injection; the base injector assigns the result to the
    // activity's mPresenter.
    BaseWithoutAntolayoutActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
