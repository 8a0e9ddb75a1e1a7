/*
 * Binds the order-working screen under FragmentScope. It supplies the View from the constructor, a
 * LinearLayoutManager on the view's activity, an empty ProjectGroupList list, an
 * OrderWorkingAdapter over that list, and the contract Model backed by OrderWorkingModel. The
 * adapter takes the list binding as its parameter, so within one FragmentScope component the
 * adapter and other injectees of List<ProjectGroupList> hold the same ArrayList.
 */
package com.zenmetro.magicworkep.di.module;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.di.scope.FragmentScope;
import com.zenmetro.magicworkep.common.data.entity.ProjectGroupList;
import com.zenmetro.magicworkep.mvp.contract.OrderWorkingContract;
import com.zenmetro.magicworkep.mvp.model.OrderWorkingModel;
import com.zenmetro.magicworkep.mvp.ui.adapter.OrderWorkingAdapter;

import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@dagger.Module
public class OrderWorkingModule {
    private OrderWorkingContract.View view;

    /**
     * 构建OrderWorkingModule时，将View的实现类传进来，这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public OrderWorkingModule(OrderWorkingContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    OrderWorkingContract.View provideOrderWorkingView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    RecyclerView.LayoutManager provideLayoutManager() {
        // The activity is read from the view when the binding is requested, not when the module is
        // built.
        return new LinearLayoutManager(view.getActivity());
    }

    @FragmentScope
    @Provides
    List<ProjectGroupList> provideProjectGroupList() {
        // Begins empty; its contents are filled in after injection, not here.
        return new ArrayList<>();
    }

    @FragmentScope
    @Provides
    OrderWorkingAdapter provideOrderWorkingAdapter(List<ProjectGroupList> list) {
        // Uses the injected list instead of a new one, so changes to that list are what the
        // adapter holds.
        return new OrderWorkingAdapter(view.getActivity(), list);
    }

    @FragmentScope
    @Provides
    OrderWorkingContract.Model provideOrderWorkingModel(OrderWorkingModel model) {
        return model;
    }
}
