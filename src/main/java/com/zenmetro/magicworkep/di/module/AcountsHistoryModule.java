/*
 * Dagger module for the accounts-history list screen, in activity scope. It provides the View, the
 * Model, and a RecyclerView setup: a vertical LinearLayoutManager, a backing list and a
 * CommonAdapter bound to that list. The item layout and row-binding callback come from the
 * constructor, so whoever builds the module decides how rows look.
 */
package com.zenmetro.magicworkep.di.module;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.common.data.entity.ProjectGroupList;
import com.zenmetro.magicworkep.mvp.contract.AcountsHistoryContract;
import com.zenmetro.magicworkep.mvp.model.AcountsHistoryModel;
import com.zenmetro.magicworkep.mvp.ui.adapter.CommonAdapter;

import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@dagger.Module
public class AcountsHistoryModule {
    private AcountsHistoryContract.View view;
    /**
     * Row layout resource passed to CommonAdapter.
     */
    private int layout;
    /**
     * Callback CommonAdapter uses to bind each ProjectGroupList row.
     */
    private CommonAdapter.ConvertBack convert;

    /**
     * 构建AcountsHistoryModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public AcountsHistoryModule(AcountsHistoryContract.View view,int layout ,CommonAdapter.ConvertBack convert) {
        this.view = view;
        this.layout = layout;
        this.convert = convert;
    }

    @ActivityScope
    @Provides
    AcountsHistoryContract.View provideSettingView() {
        return view;
    }

    @ActivityScope
    @Provides
    RecyclerView.LayoutManager provideLayoutManager() {
        // The view's activity is the context, so getActivity() must be usable when this binding is
        // first resolved.
        return new LinearLayoutManager(view.getActivity());
    }

    @ActivityScope
    @Provides
    List<ProjectGroupList> provideMessageOrderList() {
        // Starts empty; because it is activity-scoped, one instance is shared by everything in
        // this component that injects the list.
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    CommonAdapter<ProjectGroupList> provideMessageOrderAdapter(List<ProjectGroupList> list) {
        // The list parameter is that same scoped instance, so filling it and notifying the adapter
        // updates the rows shown.
        return new CommonAdapter<>(view.getActivity(), layout, list,convert);
    }
    @ActivityScope
    @Provides
    AcountsHistoryContract.Model provideSettingModel(AcountsHistoryModel model) {
        return model;
    }

}
