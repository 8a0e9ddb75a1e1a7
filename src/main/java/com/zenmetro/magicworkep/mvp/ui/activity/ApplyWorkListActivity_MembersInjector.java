/*
 * Dagger members injector that fills ApplyWorkListActivity's injected fields from three providers.
 * injectMembers takes a presenter, a layout manager and an adapter and assigns them. The presenter
 * goes through the base-activity injector because that field is declared on the base class. The
 * two list fields are set by the static helpers here.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import androidx.recyclerview.widget.RecyclerView;

import com.zenmetro.magicworkep.app.base.BaseWithoutAntolayoutActivity_MembersInjector;
import com.zenmetro.magicworkep.mvp.presenter.ApplyWorkListPresenter;
import com.zenmetro.magicworkep.mvp.ui.adapter.ApplyWorkAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApplyWorkListActivity_MembersInjector implements MembersInjector<ApplyWorkListActivity> {
  private final Provider<ApplyWorkListPresenter> mPresenterProvider;

  private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;

  private final Provider<ApplyWorkAdapter> mAdapterProvider;

  public ApplyWorkListActivity_MembersInjector(
      Provider<ApplyWorkListPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<ApplyWorkAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  /**
   * Only wraps the providers; nothing is fetched until injectMembers runs.
   */
  public static MembersInjector<ApplyWorkListActivity> create(
      Provider<ApplyWorkListPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<ApplyWorkAdapter> mAdapterProvider) {
    return new ApplyWorkListActivity_MembersInjector(
        mPresenterProvider, mLayoutManagerProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(ApplyWorkListActivity instance) {
    // get() is called on every injection, so whether instances are shared depends on each
    // provider's scope.
    BaseWithoutAntolayoutActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * These direct field writes need mLayoutManager and mAdapter to stay non-private and in this
   * package.
   */
  public static void injectMLayoutManager(
      ApplyWorkListActivity instance, RecyclerView.LayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }

  public static void injectMAdapter(
      ApplyWorkListActivity instance, ApplyWorkAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
