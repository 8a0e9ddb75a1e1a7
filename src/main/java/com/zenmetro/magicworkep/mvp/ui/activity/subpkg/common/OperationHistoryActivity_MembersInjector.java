/*
 * Fills an OperationHistoryActivity's injected fields under Dagger's MembersInjector contract.
 * Three providers, for the presenter, the CommonAdapter of BizHistoryItem rows and the
 * RecyclerView layout manager, are kept from the constructor or create. injectMembers reads each
 * provider once per call. The presenter goes through the base activity's injector helper. The
 * adapter and layout manager go through this class's two static setters, which write the
 * activity's fields directly. Those two fields are filled only when injectMembers or the setters
 * run.
 */
package com.zenmetro.magicworkep.mvp.ui.activity.subpkg.common;

import androidx.recyclerview.widget.RecyclerView;

import com.zenmetro.magicworkep.app.base.BaseWithoutAntolayoutActivity_MembersInjector;
import com.zenmetro.magicworkep.common.data.entity.BizHistoryItem;
import com.zenmetro.magicworkep.mvp.presenter.OperationHistoryPresenter;
import com.zenmetro.magicworkep.mvp.ui.adapter.CommonAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OperationHistoryActivity_MembersInjector
    implements MembersInjector<OperationHistoryActivity> {
  /**
   * Presenter source. It is consulted again on each injection, not cached here.
   */
  private final Provider<OperationHistoryPresenter> mPresenterProvider;

  private final Provider<CommonAdapter<BizHistoryItem>> mAdapterProvider;

  /**
   * Supplies the layout manager. It is fetched in the same injectMembers call as the adapter, but
   * this class does not attach it to any RecyclerView.
   */
  private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;

  public OperationHistoryActivity_MembersInjector(
      Provider<OperationHistoryPresenter> mPresenterProvider,
      Provider<CommonAdapter<BizHistoryItem>> mAdapterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
  }

  public static MembersInjector<OperationHistoryActivity> create(
      Provider<OperationHistoryPresenter> mPresenterProvider,
      Provider<CommonAdapter<BizHistoryItem>> mAdapterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider) {
    // Static factory with the same effect as the constructor, returned as the MembersInjector
    // interface.
    return new OperationHistoryActivity_MembersInjector(mPresenterProvider, mAdapterProvider, mLayoutManagerProvider);
  }

  @Override
  public void injectMembers(OperationHistoryActivity instance) {
    // The presenter is set through the base activity's helper, while the other two fields use
    // setters below.
    BaseWithoutAntolayoutActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
  }

  /**
   * Public and static, so the adapter can be set without an injector instance. Any value, null
   * included, is stored as given.
   */
  public static void injectMAdapter(OperationHistoryActivity instance,
      CommonAdapter<BizHistoryItem> mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMLayoutManager(OperationHistoryActivity instance,
      RecyclerView.LayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }
}
