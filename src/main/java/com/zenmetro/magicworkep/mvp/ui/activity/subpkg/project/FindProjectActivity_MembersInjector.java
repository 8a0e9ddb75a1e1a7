/*
 * Injects three members into a FindProjectActivity: its presenter, a CommonAdapter over
 * TeamProjectItem rows and a RecyclerView layout manager, each from its own Dagger provider. The
 * constructor or create stores the providers, and injectMembers reads them in the order presenter,
 * adapter, layout manager. The presenter goes through the base activity's injector. The other two
 * use the public static setters below, which take ready values and so also work without providers.
 */
package com.zenmetro.magicworkep.mvp.ui.activity.subpkg.project;

import androidx.recyclerview.widget.RecyclerView;

import com.zenmetro.magicworkep.app.base.BaseWithoutAntolayoutActivity_MembersInjector;
import com.zenmetro.magicworkep.common.data.entity.TeamProjectItem;
import com.zenmetro.magicworkep.mvp.presenter.FindProjectPresenter;
import com.zenmetro.magicworkep.mvp.ui.adapter.CommonAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FindProjectActivity_MembersInjector implements MembersInjector<FindProjectActivity> {
  private final Provider<FindProjectPresenter> mPresenterProvider;

  private final Provider<CommonAdapter<TeamProjectItem>> mAdapterProvider;

  /**
   * Any RecyclerView.LayoutManager subtype may be supplied; the activity sees only the base type.
   */
  private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;

  public FindProjectActivity_MembersInjector(Provider<FindProjectPresenter> mPresenterProvider,
      Provider<CommonAdapter<TeamProjectItem>> mAdapterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
  }

  public static MembersInjector<FindProjectActivity> create(
      Provider<FindProjectPresenter> mPresenterProvider,
      Provider<CommonAdapter<TeamProjectItem>> mAdapterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider) {
    return new FindProjectActivity_MembersInjector(mPresenterProvider, mAdapterProvider, mLayoutManagerProvider);
  }

  @Override
  public void injectMembers(FindProjectActivity instance) {
    BaseWithoutAntolayoutActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    // get() runs fresh on every injection, so the provider's binding scope decides whether
    // activities share an adapter.
    injectMAdapter(instance, mAdapterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
  }

  public static void injectMAdapter(FindProjectActivity instance,
      CommonAdapter<TeamProjectItem> mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMLayoutManager(FindProjectActivity instance,
      RecyclerView.LayoutManager mLayoutManager) {
    // Field write with no checks; a null stays null.
    instance.mLayoutManager = mLayoutManager;
  }
}
