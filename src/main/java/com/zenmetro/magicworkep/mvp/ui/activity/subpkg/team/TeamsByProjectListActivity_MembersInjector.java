/*
 * Dagger members injector that fills a list activity's presenter, list adapter and layout manager
 * from three providers. Each injectMembers call takes one value from each provider, so the
 * providers' scoping decides whether instances are shared. The presenter is set through the base
 * activity's injector. The adapter and layout manager are set by the static helpers here, which
 * callers can also invoke directly.
 */
package com.zenmetro.magicworkep.mvp.ui.activity.subpkg.team;

import androidx.recyclerview.widget.RecyclerView;

import com.zenmetro.magicworkep.app.base.BaseWithoutAntolayoutActivity_MembersInjector;
import com.zenmetro.magicworkep.common.data.entity.ProjectByTeamList;
import com.zenmetro.magicworkep.mvp.presenter.TeamsByProjectListPresenter;
import com.zenmetro.magicworkep.mvp.ui.adapter.CommonAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TeamsByProjectListActivity_MembersInjector
    implements MembersInjector<TeamsByProjectListActivity> {
  private final Provider<TeamsByProjectListPresenter> mPresenterProvider;

  private final Provider<CommonAdapter<ProjectByTeamList>> mAdapterProvider;

  private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;

  public TeamsByProjectListActivity_MembersInjector(
      Provider<TeamsByProjectListPresenter> mPresenterProvider,
      Provider<CommonAdapter<ProjectByTeamList>> mAdapterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
  }

  /**
   * The component uses this factory. It only stores the providers, and nothing is fetched until
   * injectMembers runs.
   */
  public static MembersInjector<TeamsByProjectListActivity> create(
      Provider<TeamsByProjectListPresenter> mPresenterProvider,
      Provider<CommonAdapter<ProjectByTeamList>> mAdapterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider) {
    return new TeamsByProjectListActivity_MembersInjector(
        mPresenterProvider, mAdapterProvider, mLayoutManagerProvider);
  }

  @Override
  public void injectMembers(TeamsByProjectListActivity instance) {
    // The presenter is set first through the base activity's injector, then the adapter and layout
    // manager. Each get() runs at this point, not when the injector is built.
    BaseWithoutAntolayoutActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
  }

  public static void injectMAdapter(
      TeamsByProjectListActivity instance, CommonAdapter<ProjectByTeamList> mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMLayoutManager(
      TeamsByProjectListActivity instance, RecyclerView.LayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }
}
