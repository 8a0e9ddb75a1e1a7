/*
 * Fills an OrderOverFragment's presenter, adapter and layout manager from three providers held
 * since construction. A component gets an instance through create and calls injectMembers on each
 * fragment it builds. The presenter goes through the base-class injector, and the other two go
 * through the static setters here, which write the fragment's package-visible fields.
 */
package com.zenmetro.magicworkep.mvp.ui.fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.zenmetro.magicworkep.mvp.presenter.OrderOverPresenter;
import com.zenmetro.magicworkep.mvp.ui.adapter.OrderOverAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderOverFragment_MembersInjector implements MembersInjector<OrderOverFragment> {
  private final Provider<OrderOverPresenter> mPresenterProvider;

  private final Provider<OrderOverAdapter> mAdapterProvider;

  private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;

  public OrderOverFragment_MembersInjector(
      Provider<OrderOverPresenter> mPresenterProvider,
      Provider<OrderOverAdapter> mAdapterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
  }

  public static MembersInjector<OrderOverFragment> create(
      Provider<OrderOverPresenter> mPresenterProvider,
      Provider<OrderOverAdapter> mAdapterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider) {
    return new OrderOverFragment_MembersInjector(
        mPresenterProvider, mAdapterProvider, mLayoutManagerProvider);
  }

  @Override
  public void injectMembers(OrderOverFragment instance) {
    // Each provider is read once per call, so injecting twice replaces all three fields with
    // whatever the providers return then.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
  }

  /**
   * Plain assignment with no null check.
   */
  public static void injectMAdapter(OrderOverFragment instance, OrderOverAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  /**
   * Takes any LayoutManager, matching the field's declared type.
   */
  public static void injectMLayoutManager(
      OrderOverFragment instance, RecyclerView.LayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }
}
