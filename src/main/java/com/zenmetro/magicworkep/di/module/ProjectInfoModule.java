/*
 * Provides the pieces of a fragment-scoped project-info screen: the View given to the constructor,
 * a LinearLayoutManager built from that view's activity, an empty list, an adapter built from that
 * list, and the injected ProjectInfoModel as the contract Model. Because each binding is
 * fragment-scoped, the adapter receives the same list instance that other consumers of
 * List<ProjectInfo> in that component get.
 */
package com.zenmetro.magicworkep.di.module;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.di.scope.FragmentScope;
import com.zenmetro.magicworkep.common.data.entity.ProjectInfo;
import com.zenmetro.magicworkep.mvp.contract.ProjectInfoContract;
import com.zenmetro.magicworkep.mvp.model.ProjectInfoModel;
import com.zenmetro.magicworkep.mvp.ui.adapter.ProjectInfoAdapter;

import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@dagger.Module
public class ProjectInfoModule {
    private ProjectInfoContract.View view;

    /**
     * 构建ProjectInfoModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ProjectInfoModule(ProjectInfoContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    ProjectInfoContract.View provideProjectInfoView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    RecyclerView.LayoutManager provideLayoutManager() {
        // view.getActivity() is called when this binding is first requested, so the stored view
        // must be non-null by then.
        return new LinearLayoutManager(view.getActivity());
    }

    @FragmentScope
    @Provides
    List<ProjectInfo> provideUserList() {
        // Starts empty. As a scoped binding, this one list is both what the adapter below is built
        // from and what other injectees receive.
        return new ArrayList<>();
    }

    @FragmentScope
    @Provides
    ProjectInfoAdapter provideProjectInfoAdapter(List<ProjectInfo> list) {
        return new ProjectInfoAdapter(list);
    }

    @FragmentScope
    @Provides
    ProjectInfoContract.Model provideProjectInfoModel(ProjectInfoModel model) {
        return model;
    }

}
