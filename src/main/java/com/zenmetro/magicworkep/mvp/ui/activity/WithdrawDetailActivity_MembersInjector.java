/*
 * Supplies a WithdrawDetailActivity with its presenter, a list adapter of withdraw items and a
 * RecyclerView layout manager, each taken from its own provider. injectMembers pulls one value
 * from each provider in a fixed order and writes it straight into the activity's fields. The
 * presenter goes through the base-activity injector, while the adapter and layout manager use the
 * static helpers here, which other code can also call to set a single field.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import androidx.recyclerview.widget.RecyclerView;

import com.zenmetro.magicworkep.app.base.BaseWithoutAntolayoutActivity_MembersInjector;
import com.zenmetro.magicworkep.common.data.entity.WithdrawItem;
import com.zenmetro.magicworkep.mvp.presenter.WithdrawDetailPresenter;
import com.zenmetro.magicworkep.mvp.ui.adapter.CommonAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WithdrawDetailActivity_MembersInjector implements MembersInjector<WithdrawDetailActivity> {
  private final Provider<WithdrawDetailPresenter> mPresenterProvider;

  private final Provider<CommonAdapter<WithdrawItem>> mAdapterProvider;

  private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;

  public WithdrawDetailActivity_MembersInjector(Provider<WithdrawDetailPresenter> mPresenterProvider,
      Provider<CommonAdapter<WithdrawItem>> mAdapterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
  }

  public static MembersInjector<WithdrawDetailActivity> create(
      Provider<WithdrawDetailPresenter> mPresenterProvider,
      Provider<CommonAdapter<WithdrawItem>> mAdapterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider) {
    return new WithdrawDetailActivity_MembersInjector(
        mPresenterProvider, mAdapterProvider, mLayoutManagerProvider);
  }

  @Override
  public void injectMembers(WithdrawDetailActivity instance) {
    BaseWithoutAntolayoutActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    // These helpers only assign the field and check nothing, so a provider that returns null
    // leaves that field null.
    injectMAdapter(instance, mAdapterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
  }

  public static void injectMAdapter(WithdrawDetailActivity instance,
      CommonAdapter<WithdrawItem> mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMLayoutManager(WithdrawDetailActivity instance,
      RecyclerView.LayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }
}
