/*
 * Fills a BRMActivity's presenter, its adapter for BRMListItem rows and its RecyclerView layout
 * manager from three Dagger providers. The constructor or create keeps the providers. Each
 * injectMembers call then draws one value from each provider and stores it. The presenter goes
 * through the base activity's injector, and the adapter and layout manager go through this class's
 * public static setters, which can also be used alone.
 */
package com.zenmetro.magicworkep.mvp.ui.activity.subpkg.project;

import androidx.recyclerview.widget.RecyclerView;

import com.zenmetro.magicworkep.app.base.BaseWithoutAntolayoutActivity_MembersInjector;
import com.zenmetro.magicworkep.common.data.entity.BRMListItem;
import com.zenmetro.magicworkep.mvp.presenter.BRMPresenter;
import com.zenmetro.magicworkep.mvp.ui.adapter.CommonAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BRMActivity_MembersInjector implements MembersInjector<BRMActivity> {
  private final Provider<BRMPresenter> mPresenterProvider;

  /**
   * Typed to CommonAdapter of BRMListItem, matching the activity's mAdapter field.
   */
  private final Provider<CommonAdapter<BRMListItem>> mAdapterProvider;

  private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;

  public BRMActivity_MembersInjector(Provider<BRMPresenter> mPresenterProvider,
      Provider<CommonAdapter<BRMListItem>> mAdapterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
  }

  public static MembersInjector<BRMActivity> create(Provider<BRMPresenter> mPresenterProvider,
      Provider<CommonAdapter<BRMListItem>> mAdapterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider) {
    return new BRMActivity_MembersInjector(mPresenterProvider, mAdapterProvider, mLayoutManagerProvider);
  }

  @Override
  public void injectMembers(BRMActivity instance) {
    // The presenter comes first and goes through the base class's injector, because the field is
    // declared there.
    BaseWithoutAntolayoutActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
  }

  public static void injectMAdapter(BRMActivity instance, CommonAdapter<BRMListItem> mAdapter) {
    // Plain field write; null is accepted and stored.
    instance.mAdapter = mAdapter;
  }

  public static void injectMLayoutManager(BRMActivity instance, RecyclerView.LayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }
}
