/*
 * Dagger module for the order-await-pay fragment, keeping the view passed to its constructor.
 * Under @FragmentScope it provides that view, a vertical LinearLayoutManager, an empty
 * ProjectGroupList list and an OrderAwaitPayAdapter on that list. It also binds the injected
 * OrderAwaitPayModel as the Model contract.
 */
package com.zenmetro.magicworkep.di.module;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.di.scope.FragmentScope;
import com.zenmetro.magicworkep.common.data.entity.ProjectGroupList;
import com.zenmetro.magicworkep.mvp.contract.OrderAwaitPayContract;
import com.zenmetro.magicworkep.mvp.model.OrderAwaitPayModel;
import com.zenmetro.magicworkep.mvp.ui.adapter.OrderAwaitPayAdapter;

import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@dagger.Module
public class OrderAwaitPayModule {
    private OrderAwaitPayContract.View view;

    /**
     * 构建OrderAwaitPayModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public OrderAwaitPayModule(OrderAwaitPayContract.View view) {
        this.view = view;
    }


    @FragmentScope
    @Provides
    OrderAwaitPayContract.View provideOrderAwaitPayView() {
        return view;
    }

    @FragmentScope
    @Provides
    RecyclerView.LayoutManager provideLayoutManager() {
        // The activity comes from the view at the moment Dagger calls this method.
        return new LinearLayoutManager(view.getActivity());
    }

    @FragmentScope
    @Provides
    List<ProjectGroupList> provideProjectGroupList() {
        // Empty at creation; this is the list Dagger passes into provideOrderOverAdapter below.
        return new ArrayList<>();
    }

    @FragmentScope
    @Provides
    OrderAwaitPayAdapter provideOrderOverAdapter(List<ProjectGroupList> list) {
        // Builds a new adapter from the view's activity and that list.
        return new OrderAwaitPayAdapter(view.getActivity(), list);
    }

    @FragmentScope
    @Provides
    OrderAwaitPayContract.Model provideOrderAwaitPayModel(OrderAwaitPayModel model) {
        return model;
    }
}
