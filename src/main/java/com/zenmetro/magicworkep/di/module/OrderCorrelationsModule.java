/*
 * Dagger module for the order-correlations screen. It supplies the view, the model, a
 * LinearLayoutManager and a CommonAdapter of OrderByTeamItem rows built from the constructor's
 * layout and callback over an initially empty list. The view serves both as a binding and as the
 * source of the activity for the layout manager and the adapter.
 */
package com.zenmetro.magicworkep.di.module;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.common.data.entity.OrderByTeamItem;
import com.zenmetro.magicworkep.mvp.contract.OrderCorrelationsContract;
import com.zenmetro.magicworkep.mvp.model.OrderCorrelationsModel;
import com.zenmetro.magicworkep.mvp.ui.adapter.CommonAdapter;

import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@Module
public class OrderCorrelationsModule {
    private OrderCorrelationsContract.View view;
    private int layout;
    private CommonAdapter.ConvertBack convert;

    public OrderCorrelationsModule(OrderCorrelationsContract.View view, int layout, CommonAdapter.ConvertBack convert) {
        this.view = view;
        this.layout = layout;
        this.convert = convert;
    }

    @ActivityScope
    @Provides
    OrderCorrelationsContract.View provideSettingView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    RecyclerView.LayoutManager provideLayoutManager() {
        // view.getActivity() is read when this binding is resolved, so the view must be ready to
        // return its activity by then. A null view throws a NullPointerException here.
        return new LinearLayoutManager(view.getActivity());
    }


    @ActivityScope
    @Provides
    List<OrderByTeamItem> provideMessageOrderList() {
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    CommonAdapter<OrderByTeamItem> provideMessageOrderAdapter(List<OrderByTeamItem> list) {
        // layout and convert go straight into the adapter, together with the list the graph
        // supplies for List<OrderByTeamItem>.
        return new CommonAdapter<>(view.getActivity(), layout, list,convert);
    }


    @ActivityScope
    @Provides
    OrderCorrelationsContract.Model provideSettingModel(OrderCorrelationsModel model) {
        return model;
    }


}
