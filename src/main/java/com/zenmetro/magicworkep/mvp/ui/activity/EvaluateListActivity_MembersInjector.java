/*
 * Fills the three injected fields of an EvaluateListActivity from Dagger providers. The presenter
 * goes through the base activity's injector. The RecyclerView layout manager and the list adapter
 * go through this class's own static setters. injectMembers pulls one value from each provider in
 * that order and writes each straight into the activity's fields.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import androidx.recyclerview.widget.RecyclerView;

import com.zenmetro.magicworkep.app.base.BaseWithoutAntolayoutActivity_MembersInjector;
import com.zenmetro.magicworkep.mvp.presenter.EvaluateListPresenter;
import com.zenmetro.magicworkep.mvp.ui.adapter.EvaluateListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EvaluateListActivity_MembersInjector implements MembersInjector<EvaluateListActivity> {
  private final Provider<EvaluateListPresenter> mPresenterProvider;

  private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;

  private final Provider<EvaluateListAdapter> mAdapterProvider;

  public EvaluateListActivity_MembersInjector(Provider<EvaluateListPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<EvaluateListAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<EvaluateListActivity> create(
      Provider<EvaluateListPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<EvaluateListAdapter> mAdapterProvider) {
    return new EvaluateListActivity_MembersInjector(mPresenterProvider, mLayoutManagerProvider, mAdapterProvider);}

  @Override
  public void injectMembers(EvaluateListActivity instance) {
    // The presenter is set first through the shared base injector. The layout manager and adapter
    // follow, each from its own get() call on its provider.
    BaseWithoutAntolayoutActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Static and public so a single field can be set without an injector instance. It writes
   * directly into the activity's package-visible field with no null check.
   */
  public static void injectMLayoutManager(EvaluateListActivity instance,
      RecyclerView.LayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }

  public static void injectMAdapter(EvaluateListActivity instance, EvaluateListAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
