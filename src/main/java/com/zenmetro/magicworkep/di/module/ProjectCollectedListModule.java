/*
 * Dagger module for the collected-projects list screen. It supplies the view, a vertical
 * LinearLayoutManager, an empty TeamProjectItem list, a CommonAdapter built over that list, and
 * the contract's Model, all under @ActivityScope. The adapter needs the list binding and also
 * reads the layout id and convert callback stored by the constructor. Both the layout manager and
 * the adapter call view.getActivity() when they are built, so the view must already be able to
 * return its activity at injection time.
 */
package com.zenmetro.magicworkep.di.module;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.common.data.entity.TeamProjectItem;
import com.zenmetro.magicworkep.mvp.contract.ProjectCollectedListContract;
import com.zenmetro.magicworkep.mvp.model.ProjectCollectedListModel;
import com.zenmetro.magicworkep.mvp.ui.adapter.CommonAdapter;

import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@Module
public class ProjectCollectedListModule {
    /**
     * Used directly to fetch the activity for the layout manager and the adapter, so a null view
     * makes those providers throw.
     */
    private ProjectCollectedListContract.View view;
    /**
     * Layout resource id passed unchanged to the CommonAdapter; it is not validated here.
     */
    private int layout;
    /**
     * Callback handed to the CommonAdapter, which uses it to bind each item.
     */
    private CommonAdapter.ConvertBack convert;

    /**
     * 构建ProjectCollectedListModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     * @param layout
     * @param convert
     */
    public ProjectCollectedListModule(ProjectCollectedListContract.View view, int layout, CommonAdapter.ConvertBack convert) {
        this.view = view;
        this.layout = layout;
        this.convert = convert;
    }

    @ActivityScope
    @Provides
    ProjectCollectedListContract.View provideSettingView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    RecyclerView.LayoutManager provideLayoutManager() {
        // A new manager is built on each call to this method; reuse comes only from the component
        // honouring @ActivityScope.
        return new LinearLayoutManager(view.getActivity());
    }

    @ActivityScope
    @Provides
    List<TeamProjectItem> provideMessageOrderList() {
        // Starts empty. When the component caches this scoped binding, any other class that
        // injects List<TeamProjectItem> gets the same instance the adapter wraps, so items added
        // to it are what the adapter shows.
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    CommonAdapter<TeamProjectItem> provideMessageOrderAdapter(List<TeamProjectItem> list) {
        // The list parameter comes from provideMessageOrderList through injection, which ties the
        // adapter to the shared list instead of a private copy.
        return new CommonAdapter<>(view.getActivity(), layout, list, convert);
    }

    @ActivityScope
    @Provides
    ProjectCollectedListContract.Model provideSettingModel(ProjectCollectedListModel model) {
        return model;
    }
}
