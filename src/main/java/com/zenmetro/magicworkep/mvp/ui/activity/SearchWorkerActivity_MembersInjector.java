/*
 * Injects the presenter into the worker search activity. The static factory wraps a provider, and
 * each injectMembers call takes one presenter from it and hands it to the base-activity injector,
 * which sets the field.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import com.zenmetro.magicworkep.app.base.BaseWithoutAntolayoutActivity_MembersInjector;
import com.zenmetro.magicworkep.mvp.presenter.SearchWorkerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class SearchWorkerActivity_MembersInjector implements MembersInjector<SearchWorkerActivity> {
  private final Provider<SearchWorkerPresenter> mPresenterProvider;

  public SearchWorkerActivity_MembersInjector(Provider<SearchWorkerPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SearchWorkerActivity> create(Provider<SearchWorkerPresenter> mPresenterProvider) {
    return new SearchWorkerActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SearchWorkerActivity instance) {
    // get() runs on every injection, so reuse of one presenter depends on the provider's scope.
    BaseWithoutAntolayoutActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
