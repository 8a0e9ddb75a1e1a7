/*
 * Dagger module for the OrderCancelDetailNew screen. Besides the view and model, it supplies a
 * LinearLayoutManager, an initially empty WorkTypeDtoListBean list and a CommonAdapter built from
 * the constructor's layout and callback. The adapter method takes the list as a parameter, so the
 * list binding is resolved first and the adapter is built around the instance it yields.
 */
package com.zenmetro.magicworkep.di.module;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.common.data.entity.OrderCancelNew;
import com.zenmetro.magicworkep.mvp.contract.OrderCancelDetailNewContract;
import com.zenmetro.magicworkep.mvp.model.OrderCancelDetailNewModel;
import com.zenmetro.magicworkep.mvp.ui.adapter.CommonAdapter;

import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@Module
public class OrderCancelDetailNewModule {
    /**
     * view, layout and convert are fixed at construction; layout and convert are used only when
     * the adapter is created.
     */
    private OrderCancelDetailNewContract.View view;
    private int layout;
    private CommonAdapter.ConvertBack convert;

    public OrderCancelDetailNewModule(OrderCancelDetailNewContract.View view, int layout, CommonAdapter.ConvertBack convert) {
        this.view = view;
        this.layout = layout;
        this.convert = convert;
    }

    @ActivityScope
    @Provides
    OrderCancelDetailNewContract.View provideOrderCancelDetailView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    RecyclerView.LayoutManager provideLayoutManager() {
        // getActivity() is called when this binding is resolved, so the view must be able to
        // return its activity by then. A null view fails here with a NullPointerException.
        return new LinearLayoutManager(view.getActivity());
    }


    @ActivityScope
    @Provides
    List<OrderCancelNew.WorkTypeDtoListBean> provideMessageOrderList() {
        // Starts empty; the adapter method below receives this list binding as its data.
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    CommonAdapter<OrderCancelNew.WorkTypeDtoListBean> provideMessageOrderAdapter(List<OrderCancelNew.WorkTypeDtoListBean> list) {
        return new CommonAdapter<>(view.getActivity(), layout, list,convert);
    }

    @ActivityScope
    @Provides
    OrderCancelDetailNewContract.Model provideOrderCancelDetailModel(OrderCancelDetailNewModel model) {
        return model;
    }


}
