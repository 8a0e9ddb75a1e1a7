/*
 * Dagger module for an activity-scoped list screen. It keeps the view, a row layout id and a
 * CommonAdapter.ConvertBack callback given at construction. From them it provides the view, a
 * vertical LinearLayoutManager, an empty backing list, a CommonAdapter over that list, and the
 * Model binding. Because the list and the adapter are both ActivityScope, the list passed to the
 * adapter is the same scoped instance that any other injectee of the list receives within one
 * component.
 */
package com.zenmetro.magicworkep.di.module;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.common.data.entity.ProjectByTeamList;
import com.zenmetro.magicworkep.mvp.contract.TeamsByProjectListContract;
import com.zenmetro.magicworkep.mvp.model.TeamsByProjectListModel;
import com.zenmetro.magicworkep.mvp.ui.adapter.CommonAdapter;

import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@dagger.Module
public class TeamsByProjectListModule {
    private TeamsByProjectListContract.View view;
    /**
     * Passed unchanged to the CommonAdapter constructor, together with convert.
     */
    private int layout;
    private CommonAdapter.ConvertBack convert;


    /**
     * 构建TeamsByProjectListModule(将view的实现类传进来)
     *
     * @param view
     */
    public TeamsByProjectListModule(TeamsByProjectListContract.View view, int layout, CommonAdapter.ConvertBack convert) {
        this.view = view;
        this.layout = layout;
        this.convert = convert;
    }

    /**
     * 提供view
     *
     * @return
     */
    @ActivityScope
    @Provides
    TeamsByProjectListContract.View provideSettingView() {
        return this.view;
    }

    /**
     * 提供recyclerView的LayoutManager
     *
     * @return
     */
    @ActivityScope
    @Provides
    RecyclerView.LayoutManager provideLayoutManager() {
        // view.getActivity() is read when this binding is provided, not when the module is
        // constructed.
        return new LinearLayoutManager(view.getActivity());
    }

    /**
     * 提供RecyclerView的数据集合
     *
     * @return
     */
    @ActivityScope
    @Provides
    List<ProjectByTeamList> provideMessageOrderList() {
        return new ArrayList<>();
    }

    /**
     * 提供RecyclerView的adapter
     *
     * @param list 数据集
     * @return
     */
    @ActivityScope
    @Provides
    CommonAdapter<ProjectByTeamList> provideMessageOrderAdapter(List<ProjectByTeamList> list) {
        // The list parameter is the scoped list from provideMessageOrderList, so the adapter and
        // any other injectee of the list share one instance.
        return new CommonAdapter<>(view.getActivity(), layout, list, convert);
    }


    @ActivityScope
    @Provides
    TeamsByProjectListContract.Model provideSettingModel(TeamsByProjectListModel model) {
        return model;
    }


}
