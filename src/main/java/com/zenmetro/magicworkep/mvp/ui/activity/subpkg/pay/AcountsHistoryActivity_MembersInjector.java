/*
 * Injects three members into an AcountsHistoryActivity: its AcountsHistoryPresenter, a
 * CommonAdapter over ProjectGroupList items and a RecyclerView.LayoutManager. The constructor or
 * the create factory captures the three providers, and none of them is read until injectMembers
 * runs. That method then writes the presenter through the base activity's injector and the other
 * two through this class's static helpers.
 */
package com.zenmetro.magicworkep.mvp.ui.activity.subpkg.pay;

import androidx.recyclerview.widget.RecyclerView;

import com.zenmetro.magicworkep.app.base.BaseWithoutAntolayoutActivity_MembersInjector;
import com.zenmetro.magicworkep.common.data.entity.ProjectGroupList;
import com.zenmetro.magicworkep.mvp.presenter.AcountsHistoryPresenter;
import com.zenmetro.magicworkep.mvp.ui.adapter.CommonAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AcountsHistoryActivity_MembersInjector implements MembersInjector<AcountsHistoryActivity> {
  private final Provider<AcountsHistoryPresenter>
      mPresenterProvider;
  /**
   * Typed as CommonAdapter<ProjectGroupList>, so a binding for exactly that parameterized type
   * must supply it.
   */
  private final Provider<CommonAdapter<ProjectGroupList>> mAdapterProvider;

  /**
   * Declared as the general RecyclerView.LayoutManager, so the activity only sees the base type,
   * whatever subtype the binding supplies.
   */
  private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;

  public AcountsHistoryActivity_MembersInjector(
      Provider<AcountsHistoryPresenter> mPresenterProvider,
      Provider<CommonAdapter<ProjectGroupList>> mAdapterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
  }

  public static MembersInjector<AcountsHistoryActivity> create(
      Provider<AcountsHistoryPresenter> mPresenterProvider,
      Provider<CommonAdapter<ProjectGroupList>> mAdapterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider) {
    return new AcountsHistoryActivity_MembersInjector(
        mPresenterProvider, mAdapterProvider, mLayoutManagerProvider);
  }

  @Override
  public void injectMembers(AcountsHistoryActivity instance) {
    // The order is presenter, then adapter, then layout manager. Each get() runs just before its
    // write, so if one provider throws, the fields after it stay unset.
    BaseWithoutAntolayoutActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    AcountsHistoryActivity_MembersInjector.injectMAdapter(instance, mAdapterProvider.get());
    AcountsHistoryActivity_MembersInjector.injectMLayoutManager(instance, mLayoutManagerProvider.get());
  }

  /**
   * Public and static, so a single field can be set without building an injector.
   */
  public static void injectMAdapter(AcountsHistoryActivity instance,
      CommonAdapter<ProjectGroupList> mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMLayoutManager(AcountsHistoryActivity instance,
      RecyclerView.LayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }
}
