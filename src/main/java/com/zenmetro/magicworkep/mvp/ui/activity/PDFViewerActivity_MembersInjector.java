/*
 * Injects a PDFViewerActivity's presenter, the only member set here. Each injectMembers call takes
 * one value from the stored provider and passes it to the base activity's presenter injector;
 * create builds the same injector as the constructor.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import com.zenmetro.magicworkep.app.base.BaseWithoutAntolayoutActivity_MembersInjector;
import com.zenmetro.magicworkep.mvp.presenter.PDFViewerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PDFViewerActivity_MembersInjector implements MembersInjector<PDFViewerActivity> {

  private final Provider<PDFViewerPresenter> mPresenterProvider;

  public PDFViewerActivity_MembersInjector(Provider<PDFViewerPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PDFViewerActivity> create(
      Provider<PDFViewerPresenter> mPresenterProvider) {
    return new PDFViewerActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PDFViewerActivity instance) {
    BaseWithoutAntolayoutActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
