/*
 * Injects a LegalPersonPresenter into a LegalPersonActivity. The injector holds one Provider,
 * given through create or the constructor. Every injectMembers call pulls a presenter from it and
 * sets it through BaseWithoutAntolayoutActivity_MembersInjector.injectMPresenter rather than
 * writing a field of its own.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import com.zenmetro.magicworkep.app.base.BaseWithoutAntolayoutActivity_MembersInjector;
import com.zenmetro.magicworkep.mvp.presenter.LegalPersonPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LegalPersonActivity_MembersInjector implements MembersInjector<LegalPersonActivity> {
  private final Provider<LegalPersonPresenter> mPresenterProvider;

  public LegalPersonActivity_MembersInjector(Provider<LegalPersonPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LegalPersonActivity> create(
      Provider<LegalPersonPresenter> mPresenterProvider) {
    return new LegalPersonActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LegalPersonActivity instance) {
    BaseWithoutAntolayoutActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
