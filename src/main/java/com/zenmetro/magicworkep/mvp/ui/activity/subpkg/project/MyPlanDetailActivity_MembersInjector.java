/*
 * Injects a MyPlanDetailActivity with a presenter, a PlanCommitAdapter and a RecyclerView layout
 * manager, each from a Dagger provider kept since construction. injectMembers pulls one value per
 * provider and writes it in. The presenter passes through the base activity's injector, and the
 * others pass through the public static setters. The adapter here is the concrete
 * PlanCommitAdapter, stored in a field named mWorkAdapter, rather than a generic CommonAdapter.
 */
package com.zenmetro.magicworkep.mvp.ui.activity.subpkg.project;

import androidx.recyclerview.widget.RecyclerView;

import com.zenmetro.magicworkep.app.base.BaseWithoutAntolayoutActivity_MembersInjector;
import com.zenmetro.magicworkep.mvp.presenter.MyPlanDetailPresenter;
import com.zenmetro.magicworkep.mvp.ui.adapter.PlanCommitAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyPlanDetailActivity_MembersInjector implements MembersInjector<MyPlanDetailActivity> {
  private final Provider<MyPlanDetailPresenter> mPresenterProvider;

  /**
   * Supplies the adapter for the activity's mWorkAdapter field; it is a concrete adapter class,
   * not a generic one.
   */
  private final Provider<PlanCommitAdapter> mWorkAdapterProvider;

  private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;

  public MyPlanDetailActivity_MembersInjector(Provider<MyPlanDetailPresenter> mPresenterProvider,
      Provider<PlanCommitAdapter> mWorkAdapterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mWorkAdapterProvider = mWorkAdapterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
  }

  public static MembersInjector<MyPlanDetailActivity> create(
      Provider<MyPlanDetailPresenter> mPresenterProvider,
      Provider<PlanCommitAdapter> mWorkAdapterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider) {
    return new MyPlanDetailActivity_MembersInjector(mPresenterProvider, mWorkAdapterProvider, mLayoutManagerProvider);
  }

  @Override
  public void injectMembers(MyPlanDetailActivity instance) {
    BaseWithoutAntolayoutActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    // The setters run after the presenter, each with its own get() call per injection.
    injectMWorkAdapter(instance, mWorkAdapterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
  }

  public static void injectMWorkAdapter(MyPlanDetailActivity instance,
      PlanCommitAdapter mWorkAdapter) {
    instance.mWorkAdapter = mWorkAdapter;
  }

  public static void injectMLayoutManager(MyPlanDetailActivity instance,
      RecyclerView.LayoutManager mLayoutManager) {
    // Stores the layout manager as given, null included.
    instance.mLayoutManager = mLayoutManager;
  }
}
