/*
 * Injects three things into the release-order activity. The presenter goes through the
 * base-activity injector, while an order-worker adapter and a RecyclerView layout manager go
 * straight into the activity's own fields. Each injectMembers call takes one value from each
 * provider, in that order.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import androidx.recyclerview.widget.RecyclerView;

import com.zenmetro.magicworkep.app.base.BaseWithoutAntolayoutActivity_MembersInjector;
import com.zenmetro.magicworkep.mvp.presenter.ReleaseOrderPresenter;
import com.zenmetro.magicworkep.mvp.ui.adapter.OrderWorkerAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class ReleaseOrderActivity_MembersInjector implements MembersInjector<ReleaseOrderActivity> {
  private final Provider<ReleaseOrderPresenter> mPresenterProvider;

  private final Provider<OrderWorkerAdapter> mWorkAdapterProvider;

  private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;

  /**
   * The three providers are stored as given and read only when injectMembers runs.
   */
  public ReleaseOrderActivity_MembersInjector(Provider<ReleaseOrderPresenter> mPresenterProvider,
      Provider<OrderWorkerAdapter> mWorkAdapterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mWorkAdapterProvider = mWorkAdapterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
  }

  /**
   * Static factory taking the providers in the same order as the constructor.
   */
  public static MembersInjector<ReleaseOrderActivity> create(
      Provider<ReleaseOrderPresenter> mPresenterProvider,
      Provider<OrderWorkerAdapter> mWorkAdapterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider) {
    return new ReleaseOrderActivity_MembersInjector(mPresenterProvider, mWorkAdapterProvider, mLayoutManagerProvider);
  }

  @Override
  public void injectMembers(ReleaseOrderActivity instance) {
    // The presenter is set first, then the adapter, then the layout manager.
    BaseWithoutAntolayoutActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMWorkAdapter(instance, mWorkAdapterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
  }

  /**
   * Public static setter that assigns the adapter field directly with no null check; injectMembers
   * uses it.
   */
  public static void injectMWorkAdapter(ReleaseOrderActivity instance,
      OrderWorkerAdapter mWorkAdapter) {
    instance.mWorkAdapter = mWorkAdapter;
  }

  /**
   * Same as the adapter setter, for the layout manager field.
   */
  public static void injectMLayoutManager(ReleaseOrderActivity instance,
      RecyclerView.LayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }
}
