/*
 * Fills the injected fields of a CheckListActivity through Dagger's MembersInjector contract. The
 * three providers are fixed when the injector is built, either directly or through create. Each
 * call to injectMembers takes one value from each provider. The presenter goes to the base
 * activity's injector helper. The adapter for CheckItem rows and the RecyclerView layout manager
 * are written straight into the activity by the two static setters. mAdapter and mLayoutManager
 * are set only when injectMembers or those setters run.
 */
package com.zenmetro.magicworkep.mvp.ui.activity.subpkg.common;

import androidx.recyclerview.widget.RecyclerView;

import com.zenmetro.magicworkep.app.base.BaseWithoutAntolayoutActivity_MembersInjector;
import com.zenmetro.magicworkep.common.data.entity.CheckItem;
import com.zenmetro.magicworkep.mvp.presenter.CheckListPresenter;
import com.zenmetro.magicworkep.mvp.ui.adapter.CommonAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckListActivity_MembersInjector
    implements MembersInjector<CheckListActivity> {
  /**
   * Supplies the presenter. Its get() is called once on every injectMembers call.
   */
  private final Provider<CheckListPresenter> mPresenterProvider;

  private final Provider<CommonAdapter<CheckItem>> mAdapterProvider;

  private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;

  public CheckListActivity_MembersInjector(Provider<CheckListPresenter> mPresenterProvider,
      Provider<CommonAdapter<CheckItem>> mAdapterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
  }

  public static MembersInjector<CheckListActivity> create(
      Provider<CheckListPresenter> mPresenterProvider,
      Provider<CommonAdapter<CheckItem>> mAdapterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider) {
    // Static factory that does the same as the constructor and is returned as the interface type.
    return new CheckListActivity_MembersInjector(mPresenterProvider, mAdapterProvider, mLayoutManagerProvider);
  }

  @Override
  public void injectMembers(CheckListActivity instance) {
    // The presenter is handed to the base activity's injector helper instead of a local setter.
    BaseWithoutAntolayoutActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
  }

  /**
   * Static, so it can set the adapter on an activity without an injector instance. It writes
   * whatever it is given, null included.
   */
  public static void injectMAdapter(CheckListActivity instance, CommonAdapter<CheckItem> mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMLayoutManager(CheckListActivity instance,
      RecyclerView.LayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }
}
