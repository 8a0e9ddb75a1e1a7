/*
 * Dagger module for CheckListContract. Besides the view and model bindings, it builds a
 * LinearLayoutManager, an empty CheckItem list and a CommonAdapter over that list, using the
 * layout id and ConvertBack passed to its constructor. All bindings are ActivityScope, so within
 * one component the adapter and any other consumer of List<CheckItem> receive the same list
 * instance. Both the layout manager and the adapter take view.getActivity() as their context.
 */
package com.zenmetro.magicworkep.di.module;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.common.data.entity.CheckItem;
import com.zenmetro.magicworkep.mvp.contract.CheckListContract;
import com.zenmetro.magicworkep.mvp.model.CheckListModel;
import com.zenmetro.magicworkep.mvp.ui.adapter.CommonAdapter;

import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@dagger.Module
public class CheckListModule {

    private CheckListContract.View view;
    /**
     * Stored here and passed to each CommonAdapter this module creates. It is never called in this
     * class.
     */
    private CommonAdapter.ConvertBack convert;
    /**
     * Passed unchanged to CommonAdapter as its item layout. Nothing here checks it.
     */
    private int layout;

    public CheckListModule(CheckListContract.View view, int layout, CommonAdapter.ConvertBack convert) {
        this.view = view;
        this.layout = layout;
        this.convert = convert;
    }

    @ActivityScope
    @Provides
    CheckListContract.View provideSettingView() {
        return view;
    }

    @ActivityScope
    @Provides
    RecyclerView.LayoutManager provideLayoutManager() {
        // LinearLayoutManager defaults to vertical orientation. The view must already return its
        // activity when this binding is first resolved.
        return new LinearLayoutManager(view.getActivity());
    }

    @ActivityScope
    @Provides
    List<CheckItem> provideMessageOrderList() {
        // Starts empty. Being scoped, this one instance is the list that
        // provideMessageOrderAdapter receives within the same component.
        return new ArrayList<CheckItem>();
    }

    @ActivityScope
    @Provides
    CommonAdapter<CheckItem> provideMessageOrderAdapter(List<CheckItem> list) {
        // The list argument is the scoped instance from provideMessageOrderList. layout and
        // convert are the constructor values.
        return new CommonAdapter<>(view.getActivity(), layout, list, convert);

    }

    @ActivityScope
    @Provides
    CheckListContract.Model provideSettingModel(CheckListModel model) {
        return model;
    }
}
