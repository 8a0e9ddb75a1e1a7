/*
 * Sets the presenter, adapter and layout manager of an OrderAwaitPayFragment from three providers.
 * create wraps the providers, and injectMembers then reads each provider once. It hands the
 * presenter to the base-class injector and writes the adapter and layout manager through the
 * static methods here. Those methods assign the fragment's package-visible fields directly, so the
 * fields cannot become private without breaking this class.
 */
package com.zenmetro.magicworkep.mvp.ui.fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.zenmetro.magicworkep.mvp.presenter.OrderAwaitPayPresenter;
import com.zenmetro.magicworkep.mvp.ui.adapter.OrderAwaitPayAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderAwaitPayFragment_MembersInjector implements MembersInjector<OrderAwaitPayFragment> {
  private final Provider<OrderAwaitPayPresenter> mPresenterProvider;

  private final Provider<OrderAwaitPayAdapter> mAdapterProvider;

  private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;

  public OrderAwaitPayFragment_MembersInjector(
      Provider<OrderAwaitPayPresenter> mPresenterProvider,
      Provider<OrderAwaitPayAdapter> mAdapterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
  }

  public static MembersInjector<OrderAwaitPayFragment> create(
      Provider<OrderAwaitPayPresenter> mPresenterProvider,
      Provider<OrderAwaitPayAdapter> mAdapterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider) {
    return new OrderAwaitPayFragment_MembersInjector(
        mPresenterProvider, mAdapterProvider, mLayoutManagerProvider);
  }

  @Override
  public void injectMembers(OrderAwaitPayFragment instance) {
    // The presenter is set first, then the adapter, then the layout manager. Nothing here checks
    // for null, so a null from a provider lands in the field.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
  }

  public static void injectMAdapter(
      OrderAwaitPayFragment instance, OrderAwaitPayAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  /**
   * Can be called on its own to set just the layout manager, with no provider involved.
   */
  public static void injectMLayoutManager(
      OrderAwaitPayFragment instance, RecyclerView.LayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }
}
