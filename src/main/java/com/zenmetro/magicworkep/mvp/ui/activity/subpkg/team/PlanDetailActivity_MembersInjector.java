/*
 * Injects a PlanDetailActivity from six providers held as fields: a PlanDetailPresenter, a
 * LinearLayoutManager, a list of strings, an EnvironmentAdapter, a PlanCommitAdapter and a
 * RecyclerView.LayoutManager. injectMembers pulls one value from each provider in declaration
 * order. It assigns five of them through the static inject methods, which write the activity's
 * fields directly, and routes the presenter through the base-activity injector. The static methods
 * can also be called alone to set a single field.
 */
package com.zenmetro.magicworkep.mvp.ui.activity.subpkg.team;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmetro.magicworkep.app.base.BaseWithoutAntolayoutActivity_MembersInjector;
import com.zenmetro.magicworkep.mvp.presenter.PlanDetailPresenter;
import com.zenmetro.magicworkep.mvp.ui.adapter.EnvironmentAdapter;
import com.zenmetro.magicworkep.mvp.ui.adapter.PlanCommitAdapter;

import dagger.MembersInjector;

import java.util.ArrayList;

import javax.inject.Provider;

public final class PlanDetailActivity_MembersInjector implements MembersInjector<PlanDetailActivity> {
  private final Provider<PlanDetailPresenter> mPresenterProvider;

  /**
   * This provider and mLayoutManagerProvider are separate bindings, one typed LinearLayoutManager
   * and the other the general RecyclerView.LayoutManager, so the activity may receive two distinct
   * manager objects.
   */
  private final Provider<LinearLayoutManager> mHorizontalManagerProvider;

  private final Provider<ArrayList<String>> mEnvironmentDatasProvider;

  private final Provider<EnvironmentAdapter> mEnvironmentAdapterProvider;

  private final Provider<PlanCommitAdapter> mWorkAdapterProvider;

  private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;

  public PlanDetailActivity_MembersInjector(Provider<PlanDetailPresenter> mPresenterProvider,
      Provider<LinearLayoutManager> mHorizontalManagerProvider,
      Provider<ArrayList<String>> mEnvironmentDatasProvider,
      Provider<EnvironmentAdapter> mEnvironmentAdapterProvider,
      Provider<PlanCommitAdapter> mWorkAdapterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mHorizontalManagerProvider = mHorizontalManagerProvider;
    this.mEnvironmentDatasProvider = mEnvironmentDatasProvider;
    this.mEnvironmentAdapterProvider = mEnvironmentAdapterProvider;
    this.mWorkAdapterProvider = mWorkAdapterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
  }

  public static MembersInjector<PlanDetailActivity> create(
      Provider<PlanDetailPresenter> mPresenterProvider,
      Provider<LinearLayoutManager> mHorizontalManagerProvider,
      Provider<ArrayList<String>> mEnvironmentDatasProvider,
      Provider<EnvironmentAdapter> mEnvironmentAdapterProvider,
      Provider<PlanCommitAdapter> mWorkAdapterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider) {
    return new PlanDetailActivity_MembersInjector(mPresenterProvider, mHorizontalManagerProvider, mEnvironmentDatasProvider, mEnvironmentAdapterProvider, mWorkAdapterProvider, mLayoutManagerProvider);
  }

  @Override
  public void injectMembers(PlanDetailActivity instance) {
    // The presenter is set first, then the five fields in the order their providers are declared.
    // Each get() runs anew on every call, so injecting the same activity twice replaces the five
    // fields below.
    BaseWithoutAntolayoutActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMHorizontalManager(instance, mHorizontalManagerProvider.get());
    injectMEnvironmentDatas(instance, mEnvironmentDatasProvider.get());
    injectMEnvironmentAdapter(instance, mEnvironmentAdapterProvider.get());
    injectMWorkAdapter(instance, mWorkAdapterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
  }

  public static void injectMHorizontalManager(PlanDetailActivity instance,
      LinearLayoutManager mHorizontalManager) {
    // Plain field write with no null check; it works only because the field is reachable from this
    // same package.
    instance.mHorizontalManager = mHorizontalManager;
  }

  public static void injectMEnvironmentDatas(PlanDetailActivity instance,
      ArrayList<String> mEnvironmentDatas) {
    // The list reference is stored as received, not copied.
    instance.mEnvironmentDatas = mEnvironmentDatas;
  }

  public static void injectMEnvironmentAdapter(PlanDetailActivity instance,
      EnvironmentAdapter mEnvironmentAdapter) {
    instance.mEnvironmentAdapter = mEnvironmentAdapter;
  }

  public static void injectMWorkAdapter(PlanDetailActivity instance, PlanCommitAdapter mWorkAdapter) {
    instance.mWorkAdapter = mWorkAdapter;
  }

  public static void injectMLayoutManager(PlanDetailActivity instance,
      RecyclerView.LayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }
}
