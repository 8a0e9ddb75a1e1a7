/*
 * Injects a SelectWithdrawOrdersActivity with three values from Dagger providers: its presenter, a
 * CommonAdapter of WithdrawItemInfo rows and a RecyclerView layout manager. The providers are
 * captured when the injector is created. Each injectMembers call asks every provider for one value
 * and writes it onto the activity. The presenter goes through the base activity's injector. The
 * adapter and layout manager go through the static methods below, which callers can also use to
 * set just one field.
 */
package com.zenmetro.magicworkep.mvp.ui.activity.subpkg.pay;

import androidx.recyclerview.widget.RecyclerView;

import com.zenmetro.magicworkep.app.base.BaseWithoutAntolayoutActivity_MembersInjector;
import com.zenmetro.magicworkep.common.data.entity.WithdrawItemInfo;
import com.zenmetro.magicworkep.mvp.presenter.SelectWithdrawOrdersPresenter;
import com.zenmetro.magicworkep.mvp.ui.adapter.CommonAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectWithdrawOrdersActivity_MembersInjector implements MembersInjector<SelectWithdrawOrdersActivity> {
  private final Provider<SelectWithdrawOrdersPresenter> mPresenterProvider;

  private final Provider<CommonAdapter<WithdrawItemInfo>> mAdapterProvider;

  private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;

  public SelectWithdrawOrdersActivity_MembersInjector(
      Provider<SelectWithdrawOrdersPresenter> mPresenterProvider,
      Provider<CommonAdapter<WithdrawItemInfo>> mAdapterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
  }

  public static MembersInjector<SelectWithdrawOrdersActivity> create(
      Provider<SelectWithdrawOrdersPresenter> mPresenterProvider,
      Provider<CommonAdapter<WithdrawItemInfo>> mAdapterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider) {
    return new SelectWithdrawOrdersActivity_MembersInjector(
        mPresenterProvider,
        mAdapterProvider,
        mLayoutManagerProvider);
  }

  @Override
  public void injectMembers(SelectWithdrawOrdersActivity instance) {
    BaseWithoutAntolayoutActivity_MembersInjector.injectMPresenter(
        instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
  }

  /**
   * Plain field assignment with no null check, so the activity's field must not be private.
   */
  public static void injectMAdapter(
      SelectWithdrawOrdersActivity instance, CommonAdapter<WithdrawItemInfo> mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMLayoutManager(
      SelectWithdrawOrdersActivity instance, RecyclerView.LayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }
}
