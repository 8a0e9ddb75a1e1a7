/*
 * Fills the injectable fields of an OrderCancelDetailNewActivity from three Dagger providers: its
 * presenter, a CommonAdapter of work-type items and a RecyclerView layout manager. create or the
 * constructor only stores the providers. Each injectMembers call asks every provider for a value
 * once and writes it into the activity. The presenter goes through the base activity's shared
 * injector; the other two go through the static setters below.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import androidx.recyclerview.widget.RecyclerView;

import com.zenmetro.magicworkep.app.base.BaseWithoutAntolayoutActivity_MembersInjector;
import com.zenmetro.magicworkep.common.data.entity.OrderCancelNew;
import com.zenmetro.magicworkep.mvp.presenter.OrderCancelDetailNewPresenter;
import com.zenmetro.magicworkep.mvp.ui.adapter.CommonAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderCancelDetailNewActivity_MembersInjector implements MembersInjector<OrderCancelDetailNewActivity> {
  private final Provider<OrderCancelDetailNewPresenter> mPresenterProvider;

  private final Provider<CommonAdapter<OrderCancelNew.WorkTypeDtoListBean>> mAdapterProvider;

  private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;

  public OrderCancelDetailNewActivity_MembersInjector(
      Provider<OrderCancelDetailNewPresenter> mPresenterProvider,
      Provider<CommonAdapter<OrderCancelNew.WorkTypeDtoListBean>> mAdapterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
  }

  public static MembersInjector<OrderCancelDetailNewActivity> create(
      Provider<OrderCancelDetailNewPresenter> mPresenterProvider,
      Provider<CommonAdapter<OrderCancelNew.WorkTypeDtoListBean>> mAdapterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider) {
    return new OrderCancelDetailNewActivity_MembersInjector(
        mPresenterProvider, mAdapterProvider, mLayoutManagerProvider);
  }

  @Override
  public void injectMembers(OrderCancelDetailNewActivity instance) {
    // The presenter field is declared on the base activity, so that class's injector sets it. A
    // provider that throws part-way leaves the fields after it unassigned while earlier ones stay
    // set.
    BaseWithoutAntolayoutActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
  }

  /**
   * The static setter writes straight to the activity's non-private field, so it can also be
   * called alone with a ready value and no provider.
   */
  public static void injectMAdapter(
      OrderCancelDetailNewActivity instance, CommonAdapter<OrderCancelNew.WorkTypeDtoListBean> mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMLayoutManager(
      OrderCancelDetailNewActivity instance, RecyclerView.LayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }
}
