/*
 * Fills an OrderCorrelationsActivity's injectable fields from three Dagger providers: a presenter,
 * a list adapter over OrderByTeamItem rows and a RecyclerView layout manager. The constructor or
 * create stores the providers. Each injectMembers call then asks every provider for a value and
 * writes it into the activity. The presenter goes through the base activity's injector, and the
 * other two go through this class's public static setters, which can also be called alone with
 * ready values.
 */
package com.zenmetro.magicworkep.mvp.ui.activity.subpkg.pgschange;

import androidx.recyclerview.widget.RecyclerView;

import com.zenmetro.magicworkep.app.base.BaseWithoutAntolayoutActivity_MembersInjector;
import com.zenmetro.magicworkep.common.data.entity.OrderByTeamItem;
import com.zenmetro.magicworkep.mvp.presenter.OrderCorrelationsPresenter;
import com.zenmetro.magicworkep.mvp.ui.adapter.CommonAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderCorrelationsActivity_MembersInjector implements MembersInjector<OrderCorrelationsActivity> {
  /**
   * Supplies the presenter; it is read only inside injectMembers, once per injected activity.
   */
  private final Provider<OrderCorrelationsPresenter> mPresenterProvider;

  private final Provider<CommonAdapter<OrderByTeamItem>> mAdapterProvider;

  private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;

  public OrderCorrelationsActivity_MembersInjector(
      Provider<OrderCorrelationsPresenter> mPresenterProvider,
      Provider<CommonAdapter<OrderByTeamItem>> mAdapterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
  }

  /**
   * Static factory with the same effect as the constructor; the result is typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<OrderCorrelationsActivity> create(
      Provider<OrderCorrelationsPresenter> mPresenterProvider,
      Provider<CommonAdapter<OrderByTeamItem>> mAdapterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider) {
    return new OrderCorrelationsActivity_MembersInjector(mPresenterProvider, mAdapterProvider, mLayoutManagerProvider);
  }

  @Override
  public void injectMembers(OrderCorrelationsActivity instance) {
    // The presenter field belongs to the base activity, so the base class's injector sets it
    // rather than a local setter.
    BaseWithoutAntolayoutActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    // get() runs on every injection, so whether two activities share an adapter depends on the
    // provider's scope, not on this class.
    injectMAdapter(instance, mAdapterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
  }

  public static void injectMAdapter(OrderCorrelationsActivity instance,
      CommonAdapter<OrderByTeamItem> mAdapter) {
    // Plain field write; a null argument is stored as is.
    instance.mAdapter = mAdapter;
  }

  public static void injectMLayoutManager(OrderCorrelationsActivity instance,
      RecyclerView.LayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }
}
