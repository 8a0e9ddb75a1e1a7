/*
 * Fills a PayHistoryActivity's fields from three Dagger providers: its presenter, a CommonAdapter
 * of PayManagerListItem rows and a RecyclerView layout manager. The providers are kept from
 * construction. Each injectMembers call takes one value from each provider and assigns it to the
 * activity. The presenter is routed through the base activity's injector. The adapter and layout
 * manager use the static methods below, which also let callers set either field alone.
 */
package com.zenmetro.magicworkep.mvp.ui.activity.subpkg.pay;

import androidx.recyclerview.widget.RecyclerView;

import com.zenmetro.magicworkep.app.base.BaseWithoutAntolayoutActivity_MembersInjector;
import com.zenmetro.magicworkep.common.data.entity.PayManagerListItem;
import com.zenmetro.magicworkep.mvp.presenter.PayHistoryPresenter;
import com.zenmetro.magicworkep.mvp.ui.adapter.CommonAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayHistoryActivity_MembersInjector implements MembersInjector<PayHistoryActivity> {
  private final Provider<PayHistoryPresenter> mPresenterProvider;

  private final Provider<CommonAdapter<PayManagerListItem>> mAdapterProvider;

  private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;

  public PayHistoryActivity_MembersInjector(
      Provider<PayHistoryPresenter> mPresenterProvider,
      Provider<CommonAdapter<PayManagerListItem>> mAdapterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
  }

  public static MembersInjector<PayHistoryActivity> create(
      Provider<PayHistoryPresenter> mPresenterProvider,
      Provider<CommonAdapter<PayManagerListItem>> mAdapterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider) {
    return new PayHistoryActivity_MembersInjector(
        mPresenterProvider,
        mAdapterProvider,
        mLayoutManagerProvider);
  }

  @Override
  public void injectMembers(PayHistoryActivity instance) {
    BaseWithoutAntolayoutActivity_MembersInjector.injectMPresenter(
        instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
  }

  /**
   * Direct assignment with no null check, so the activity field must not be private.
   */
  public static void injectMAdapter(
      PayHistoryActivity instance, CommonAdapter<PayManagerListItem> mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMLayoutManager(
      PayHistoryActivity instance, RecyclerView.LayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }
}
