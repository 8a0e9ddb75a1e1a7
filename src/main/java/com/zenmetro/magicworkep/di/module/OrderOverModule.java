/*
 * Supplies the dependencies of a fragment-scoped order list screen: the view given at
 * construction, a vertical layout manager and an adapter that are both built from that view's
 * activity, an empty ProjectGroupList list that the adapter wraps, and the model bound to
 * OrderOverModel.
 */
package com.zenmetro.magicworkep.di.module;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.di.scope.FragmentScope;
import com.zenmetro.magicworkep.common.data.entity.ProjectGroupList;
import com.zenmetro.magicworkep.mvp.contract.OrderOverContract;
import com.zenmetro.magicworkep.mvp.model.OrderOverModel;
import com.zenmetro.magicworkep.mvp.ui.adapter.OrderOverAdapter;

import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@Module
public class OrderOverModule {
    /**
     * Must be non-null for the layout manager and adapter methods, which call getActivity() on it.
     */
    private OrderOverContract.View view;

    /**
     * 构建OrderOverModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public OrderOverModule(OrderOverContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    OrderOverContract.View provideOrderOverView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    RecyclerView.LayoutManager provideLayoutManager() {
        return new LinearLayoutManager(view.getActivity());
    }

    @FragmentScope
    @Provides
    List<ProjectGroupList> provideProjectGroupList() {
        return new ArrayList<>();
    }


    @FragmentScope
    @Provides
    OrderOverAdapter provideOrderOverAdapter(List<ProjectGroupList> list) {
        // The adapter gets the activity and the injected list, so the items added to that list are
        // what it shows.
        return new OrderOverAdapter(view.getActivity(), list);
    }


    @FragmentScope
    @Provides
    OrderOverContract.Model provideOrderOverModel(OrderOverModel model) {
        return model;
    }
}
