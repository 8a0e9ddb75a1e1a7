/*
 * Fills an OrderRecordsActivity's injectable fields from three Dagger providers: the presenter, a
 * RecyclerView layout manager and a RecordsAdapter. The providers are stored at construction or
 * through create, and each injectMembers call takes one value from every provider and writes it
 * into the activity. The presenter goes through the base activity's injector, while the other two
 * fields are set by this class's static helpers.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import androidx.recyclerview.widget.RecyclerView;

import com.zenmetro.magicworkep.app.base.BaseWithoutAntolayoutActivity_MembersInjector;
import com.zenmetro.magicworkep.mvp.presenter.OrderRecordsPresenter;
import com.zenmetro.magicworkep.mvp.ui.adapter.RecordsAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderRecordsActivity_MembersInjector implements MembersInjector<OrderRecordsActivity> {
  private final Provider<OrderRecordsPresenter> mPresenterProvider;

  private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;

  private final Provider<RecordsAdapter> mAdapterProvider;

  public OrderRecordsActivity_MembersInjector(
      Provider<OrderRecordsPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<RecordsAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<OrderRecordsActivity> create(
      Provider<OrderRecordsPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<RecordsAdapter> mAdapterProvider) {
    return new OrderRecordsActivity_MembersInjector(
        mPresenterProvider, mLayoutManagerProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(OrderRecordsActivity instance) {
    // Order is presenter, then layout manager, then adapter; whether get() builds a new object or
    // returns a shared one depends on how each provider was bound.
    BaseWithoutAntolayoutActivity_MembersInjector.injectMPresenter(
        instance, mPresenterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static void injectMLayoutManager(OrderRecordsActivity instance, RecyclerView.LayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }

  public static void injectMAdapter(OrderRecordsActivity instance, RecordsAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
