/*
 * Sets up a RefundListActivity's fields from three Dagger providers: its presenter, a
 * CommonAdapter of RefundListItem rows and a RecyclerView layout manager. The providers are stored
 * at construction. Every injectMembers call reads each provider once and assigns the results. The
 * presenter is routed through the base activity's injector. The adapter and layout manager use the
 * static methods below, which can also set one field on its own.
 */
package com.zenmetro.magicworkep.mvp.ui.activity.subpkg.pay;

import androidx.recyclerview.widget.RecyclerView;

import com.zenmetro.magicworkep.app.base.BaseWithoutAntolayoutActivity_MembersInjector;
import com.zenmetro.magicworkep.common.data.entity.RefundListItem;
import com.zenmetro.magicworkep.mvp.presenter.RefundListPresenter;
import com.zenmetro.magicworkep.mvp.ui.adapter.CommonAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RefundListActivity_MembersInjector implements MembersInjector<RefundListActivity> {
  private final Provider<RefundListPresenter> mPresenterProvider;

  private final Provider<CommonAdapter<RefundListItem>> mAdapterProvider;

  private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;

  public RefundListActivity_MembersInjector(
      Provider<RefundListPresenter> mPresenterProvider,
      Provider<CommonAdapter<RefundListItem>> mAdapterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
  }

  public static MembersInjector<RefundListActivity> create(
      Provider<RefundListPresenter> mPresenterProvider,
      Provider<CommonAdapter<RefundListItem>> mAdapterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider) {
    return new RefundListActivity_MembersInjector(
        mPresenterProvider,
        mAdapterProvider,
        mLayoutManagerProvider);
  }

  @Override
  public void injectMembers(RefundListActivity instance) {
    BaseWithoutAntolayoutActivity_MembersInjector.injectMPresenter(
        instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
  }

  /**
   * Assigns without any null check, so the activity field must be non-private for this class to
   * reach it.
   */
  public static void injectMAdapter(
      RefundListActivity instance, CommonAdapter<RefundListItem> mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMLayoutManager(
      RefundListActivity instance, RecyclerView.LayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }
}
