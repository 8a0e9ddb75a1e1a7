/*
 * Fills a ProjectInfoFragment's injected fields from three providers: presenter, layout manager
 * and adapter. Each injectMembers call takes one value from each provider. The presenter goes
 * through the base fragment's injector, and the other two go through the static helpers, which
 * assign the fields directly. The fragment's mLayoutManager and mAdapter must therefore stay
 * visible to this package.
 */
package com.zenmetro.magicworkep.mvp.ui.fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.zenmetro.magicworkep.mvp.presenter.ProjectInfoPresenter;
import com.zenmetro.magicworkep.mvp.ui.adapter.ProjectInfoAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProjectInfoFragment_MembersInjector implements MembersInjector<ProjectInfoFragment> {
    private final Provider<ProjectInfoPresenter> mPresenterProvider;

    private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;

    private final Provider<ProjectInfoAdapter> mAdapterProvider;

    public ProjectInfoFragment_MembersInjector(
            Provider<ProjectInfoPresenter> mPresenterProvider,
            Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
            Provider<ProjectInfoAdapter> mAdapterProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.mLayoutManagerProvider = mLayoutManagerProvider;
        this.mAdapterProvider = mAdapterProvider;
    }

    public static MembersInjector<ProjectInfoFragment> create(
            Provider<ProjectInfoPresenter> mPresenterProvider,
            Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
            Provider<ProjectInfoAdapter> mAdapterProvider) {

        return new ProjectInfoFragment_MembersInjector(
                mPresenterProvider, mLayoutManagerProvider, mAdapterProvider);
    }

    @Override
    public void injectMembers(ProjectInfoFragment instance) {
        // The order matches the constructor, but each setter writes its own field, so swapping
        // them gives the same end state.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
        injectMLayoutManager(instance, mLayoutManagerProvider.get());
        injectMAdapter(instance, mAdapterProvider.get());
    }

    public static void injectMLayoutManager(ProjectInfoFragment instance, RecyclerView.LayoutManager mLayoutManager) {
        // No null check: a null from the provider reaches the fragment and fails only when
        // initData configures the list.
        instance.mLayoutManager = mLayoutManager;
    }

    public static void injectMAdapter(ProjectInfoFragment instance, ProjectInfoAdapter mAdapter) {
        instance.mAdapter = mAdapter;
    }
}
