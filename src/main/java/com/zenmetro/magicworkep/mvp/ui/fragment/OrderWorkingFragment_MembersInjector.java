/*
 * Fills an OrderWorkingFragment's injected fields from three providers: the presenter, the list
 * adapter and the RecyclerView layout manager. Each injectMembers call takes one value from each
 * provider. The presenter goes through the base fragment's injector, and the adapter and layout
 * manager are set directly by the static helpers below. Those helpers write the fields straight
 * from this package, so the fragment's mAdapter and mLayoutManager must stay visible to it.
 */
package com.zenmetro.magicworkep.mvp.ui.fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.zenmetro.magicworkep.mvp.presenter.OrderWorkingPresenter;
import com.zenmetro.magicworkep.mvp.ui.adapter.OrderWorkingAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderWorkingFragment_MembersInjector implements MembersInjector<OrderWorkingFragment> {
    private final Provider<OrderWorkingPresenter> mPresenterProvider;

    private final Provider<OrderWorkingAdapter> mAdapterProvider;

    private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;

    public OrderWorkingFragment_MembersInjector(
            Provider<OrderWorkingPresenter> mPresenterProvider,
            Provider<OrderWorkingAdapter> mAdapterProvider,
            Provider<RecyclerView.LayoutManager> mLayoutManagerProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.mAdapterProvider = mAdapterProvider;
        this.mLayoutManagerProvider = mLayoutManagerProvider;
    }

    public static MembersInjector<OrderWorkingFragment> create(
            Provider<OrderWorkingPresenter> mPresenterProvider,
            Provider<OrderWorkingAdapter> mAdapterProvider,
            Provider<RecyclerView.LayoutManager> mLayoutManagerProvider) {

        return new OrderWorkingFragment_MembersInjector(
                mPresenterProvider, mAdapterProvider, mLayoutManagerProvider);
    }

    @Override
    public void injectMembers(OrderWorkingFragment instance) {
        // The presenter is set through the base-fragment helper because that field belongs to the
        // base class; the two list fields follow, and none of the three setters depends on
        // another.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
        injectMAdapter(instance, mAdapterProvider.get());
        injectMLayoutManager(instance, mLayoutManagerProvider.get());
    }

    /**
     * Plain field writes with no null check, so whatever the provider returns, null included, ends
     * up on the fragment.
     */
    public static void injectMAdapter(OrderWorkingFragment instance, OrderWorkingAdapter mAdapter) {
        instance.mAdapter = mAdapter;
    }

    public static void injectMLayoutManager(OrderWorkingFragment instance, RecyclerView.LayoutManager mLayoutManager) {
        instance.mLayoutManager = mLayoutManager;
    }
}
