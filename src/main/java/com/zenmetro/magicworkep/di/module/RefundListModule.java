/*
 * Dagger module for the refund list screen. Besides the view and the contract Model backed by
 * RefundListModel, it builds the list UI: a LinearLayoutManager, which is vertical by default, and
 * a CommonAdapter over a new empty RefundListItem list. The adapter is built from the module's
 * stored layout and convert values, plus the list Dagger injects into it. Because the list and
 * adapter bindings are both @ActivityScope, in a component that keeps that scope the list given to
 * the adapter is the same instance injected elsewhere.
 */
package com.zenmetro.magicworkep.di.module;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.common.data.entity.RefundListItem;
import com.zenmetro.magicworkep.mvp.contract.RefundListContract;
import com.zenmetro.magicworkep.mvp.model.RefundListModel;
import com.zenmetro.magicworkep.mvp.ui.adapter.CommonAdapter;

import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@dagger.Module
public class RefundListModule {
    private RefundListContract.View view;
    /**
     * Passed unchanged to the CommonAdapter, together with convert. This module does not read it
     * otherwise.
     */
    private int layout;
    private CommonAdapter.ConvertBack convert;

    /**
     * 构建RefundListModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public RefundListModule(RefundListContract.View view, int layout, CommonAdapter.ConvertBack convert) {
        this.view = view;
        this.layout = layout;
        this.convert = convert;
    }

    @ActivityScope
    @Provides
    RefundListContract.View provideSettingView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    RecyclerView.LayoutManager provideLayoutManager() {
        // Calls view.getActivity() when this binding is requested, not when the module is
        // constructed.
        return new LinearLayoutManager(view.getActivity());
    }

    @ActivityScope
    @Provides
    List<RefundListItem> provideMessageOrderList() {
        // Starts empty. It is filled after injection, through this same reference.
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    CommonAdapter<RefundListItem> provideMessageOrderAdapter(List<RefundListItem> list) {
        // Shares the injected list reference rather than creating its own, so changes to that list
        // are seen by this adapter.
        return new CommonAdapter<RefundListItem>(view.getActivity(), layout, list, convert);
    }

    @ActivityScope
    @Provides
    RefundListContract.Model provideSettingModel(RefundListModel model) {
        return model;
    }
}
