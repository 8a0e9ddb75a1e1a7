/*
 * Fills a PayRecordActivity's injected fields through Dagger's MembersInjector contract: the
 * presenter, the record adapter and the RecyclerView layout manager, each from its own provider.
 * The presenter field belongs to the base activity, so it is set through that class's static
 * setter. The other two fields are assigned here by static methods.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import androidx.recyclerview.widget.RecyclerView;

import com.zenmetro.magicworkep.app.base.BaseWithoutAntolayoutActivity_MembersInjector;
import com.zenmetro.magicworkep.mvp.presenter.PayRecordPresenter;
import com.zenmetro.magicworkep.mvp.ui.adapter.PayRecordAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayRecordActivity_MembersInjector implements MembersInjector<PayRecordActivity> {
  private final Provider<PayRecordPresenter> mPresenterProvider;

  private final Provider<PayRecordAdapter> mAdapterProvider;

  private final Provider<RecyclerView.LayoutManager> mLayoutManageerProvider;

  public PayRecordActivity_MembersInjector(Provider<PayRecordPresenter> mPresenterProvider,
      Provider<PayRecordAdapter> mAdapterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManageerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mLayoutManageerProvider = mLayoutManageerProvider;
  }

  public static MembersInjector<PayRecordActivity> create(
      Provider<PayRecordPresenter> mPresenterProvider,
      Provider<PayRecordAdapter> mAdapterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManageerProvider) {
    return new PayRecordActivity_MembersInjector(mPresenterProvider, mAdapterProvider, mLayoutManageerProvider);
  }

  @Override
  public void injectMembers(PayRecordActivity instance) {
    // Sets the presenter first, then the adapter, then the layout manager, asking each provider
    // once per injectMembers call.
    BaseWithoutAntolayoutActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMLayoutManageer(instance, mLayoutManageerProvider.get());
  }

  /**
   * Writes the activity's field directly, so the adapter field on the activity must not be
   * private.
   */
  public static void injectMAdapter(PayRecordActivity instance, PayRecordAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  /**
   * Assigns the layout manager the same way; the activity later passes it to
   * ArmsUtils.configRecycleView.
   */
  public static void injectMLayoutManageer(PayRecordActivity instance,
      RecyclerView.LayoutManager mLayoutManageer) {
    instance.mLayoutManageer = mLayoutManageer;
  }
}
