/*
 * Dagger module for the order-await fragment, holding the view given to its constructor. Under
 * @FragmentScope it provides that view, a vertical LinearLayoutManager, an empty list of
 * ProjectGroupList and an OrderAwaitAdapter built on that list. It also binds the injected
 * OrderAwaitModel as the Model contract.
 */
package com.zenmetro.magicworkep.di.module;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.di.scope.FragmentScope;
import com.zenmetro.magicworkep.common.data.entity.ProjectGroupList;
import com.zenmetro.magicworkep.mvp.contract.OrderAwaitContract;
import com.zenmetro.magicworkep.mvp.model.OrderAwaitModel;
import com.zenmetro.magicworkep.mvp.ui.adapter.OrderAwaitAdapter;

import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@dagger.Module
public class OrderAwaitModule {
    private OrderAwaitContract.View view;

    /**
     * 构建OrderAwaitModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public OrderAwaitModule(OrderAwaitContract.View view) {
        this.view = view;
    }


    @FragmentScope
    @Provides
    OrderAwaitContract.View provideOrderAwaitView() {
        return view;
    }

    @FragmentScope
    @Provides
    RecyclerView.LayoutManager provideLayoutManager() {
        // view.getActivity() is read when Dagger calls this method, not when the module is built.
        return new LinearLayoutManager(view.getActivity());
    }

    @FragmentScope
    @Provides
    List<ProjectGroupList> provideProjectGroupList() {
        // Starts empty; this list binding is what Dagger passes into provideOrderOverAdapter
        // below.
        return new ArrayList<>();
    }

    @FragmentScope
    @Provides
    OrderAwaitAdapter provideOrderOverAdapter(List<ProjectGroupList> list) {
        // Builds a new adapter from the view's activity and the list Dagger supplies for
        // List<ProjectGroupList>.
        return new OrderAwaitAdapter(view.getActivity(), list);
    }

    @FragmentScope
    @Provides
    OrderAwaitContract.Model provideOrderAwaitModel(OrderAwaitModel model) {
        return model;
    }
}
