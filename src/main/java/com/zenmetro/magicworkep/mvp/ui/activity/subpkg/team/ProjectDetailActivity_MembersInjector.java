/*
 * Injects a ProjectDetailActivity from four providers: the presenter, a LinearLayoutManager, a
 * list of strings and an ImgsShowAdapter. injectMembers takes one value from each provider per
 * call. It stores the three non-presenter values through static setters that assign the activity's
 * fields, and routes the presenter to the base-activity injector. The field named
 * mEnvironmentAdapter receives an ImgsShowAdapter here.
 */
package com.zenmetro.magicworkep.mvp.ui.activity.subpkg.team;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenmetro.magicworkep.app.base.BaseWithoutAntolayoutActivity_MembersInjector;
import com.zenmetro.magicworkep.mvp.presenter.ProjectDetailPresenter;
import com.zenmetro.magicworkep.mvp.ui.adapter.ImgsShowAdapter;

import dagger.MembersInjector;

import java.util.ArrayList;

import javax.inject.Provider;

public final class ProjectDetailActivity_MembersInjector implements MembersInjector<ProjectDetailActivity> {
  private final Provider<ProjectDetailPresenter> mPresenterProvider;

  private final Provider<LinearLayoutManager> mHorizontalManagerProvider;

  private final Provider<ArrayList<String>> mEnvironmentDatasProvider;

  /**
   * Typed ImgsShowAdapter, so the activity's mEnvironmentAdapter field must accept that type.
   */
  private final Provider<ImgsShowAdapter> mEnvironmentAdapterProvider;

  public ProjectDetailActivity_MembersInjector(Provider<ProjectDetailPresenter> mPresenterProvider,
      Provider<LinearLayoutManager> mHorizontalManagerProvider,
      Provider<ArrayList<String>> mEnvironmentDatasProvider,
      Provider<ImgsShowAdapter> mEnvironmentAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mHorizontalManagerProvider = mHorizontalManagerProvider;
    this.mEnvironmentDatasProvider = mEnvironmentDatasProvider;
    this.mEnvironmentAdapterProvider = mEnvironmentAdapterProvider;
  }

  public static MembersInjector<ProjectDetailActivity> create(
      Provider<ProjectDetailPresenter> mPresenterProvider,
      Provider<LinearLayoutManager> mHorizontalManagerProvider,
      Provider<ArrayList<String>> mEnvironmentDatasProvider,
      Provider<ImgsShowAdapter> mEnvironmentAdapterProvider) {
    return new ProjectDetailActivity_MembersInjector(mPresenterProvider, mHorizontalManagerProvider, mEnvironmentDatasProvider, mEnvironmentAdapterProvider);
  }

  @Override
  public void injectMembers(ProjectDetailActivity instance) {
    // Order is presenter, then manager, list and adapter. A provider that throws stops the
    // sequence and leaves the later fields unset.
    BaseWithoutAntolayoutActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMHorizontalManager(instance, mHorizontalManagerProvider.get());
    injectMEnvironmentDatas(instance, mEnvironmentDatasProvider.get());
    injectMEnvironmentAdapter(instance, mEnvironmentAdapterProvider.get());
  }

  public static void injectMHorizontalManager(ProjectDetailActivity instance,
      LinearLayoutManager mHorizontalManager) {
    // Can be called on its own to swap in a different manager without rerunning the full
    // injection.
    instance.mHorizontalManager = mHorizontalManager;
  }

  public static void injectMEnvironmentDatas(ProjectDetailActivity instance,
      ArrayList<String> mEnvironmentDatas) {
    // Stores the list reference as given; no copy is made.
    instance.mEnvironmentDatas = mEnvironmentDatas;
  }

  public static void injectMEnvironmentAdapter(ProjectDetailActivity instance,
      ImgsShowAdapter mEnvironmentAdapter) {
    instance.mEnvironmentAdapter = mEnvironmentAdapter;
  }
}
