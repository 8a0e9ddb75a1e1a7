/*
 * Fills the injectable fields of an OrderAwaitFragment from three providers held since
 * construction. A component obtains it through create and then calls injectMembers on a fragment.
 * The presenter is handed to the base-class injector, while the adapter and layout manager are
 * written straight into the fragment's fields by the static methods here. Those fields must stay
 * reachable from this package for these assignments to compile.
 */
package com.zenmetro.magicworkep.mvp.ui.fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.zenmetro.magicworkep.mvp.presenter.OrderAwaitPresenter;
import com.zenmetro.magicworkep.mvp.ui.adapter.OrderAwaitAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderAwaitFragment_MembersInjector implements MembersInjector<OrderAwaitFragment> {
  private final Provider<OrderAwaitPresenter> mPresenterProvider;

  private final Provider<OrderAwaitAdapter> mAdapterProvider;

  private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;

  public OrderAwaitFragment_MembersInjector(
      Provider<OrderAwaitPresenter> mPresenterProvider,
      Provider<OrderAwaitAdapter> mAdapterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
  }

  public static MembersInjector<OrderAwaitFragment> create(
      Provider<OrderAwaitPresenter> mPresenterProvider,
      Provider<OrderAwaitAdapter> mAdapterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider) {
    return new OrderAwaitFragment_MembersInjector(
        mPresenterProvider, mAdapterProvider, mLayoutManagerProvider);
  }

  /**
   * Calls get once per provider on every injection, so injecting the same fragment twice replaces
   * all three fields with whatever the providers return at that time.
   */
  @Override
  public void injectMembers(OrderAwaitFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
  }

  /**
   * Plain assignment with no null check, so a null adapter is stored as is.
   */
  public static void injectMAdapter(OrderAwaitFragment instance, OrderAwaitAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMLayoutManager(
      OrderAwaitFragment instance, RecyclerView.LayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }
}
