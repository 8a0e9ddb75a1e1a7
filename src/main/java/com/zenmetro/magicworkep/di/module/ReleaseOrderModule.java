/*
 * Holds the release-order screen's View and hands the injector that View, a linear layout manager,
 * an empty WorkerType list, an adapter over that list and the model binding, all marked
 * ActivityScope.
 */
package com.zenmetro.magicworkep.di.module;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.common.data.entity.WorkerType;
import com.zenmetro.magicworkep.mvp.contract.ReleaseOrderContract;
import com.zenmetro.magicworkep.mvp.model.ReleaseOrderModel;
import com.zenmetro.magicworkep.mvp.ui.adapter.OrderWorkerAdapter;

import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@dagger.Module
public class ReleaseOrderModule {
    private ReleaseOrderContract.View view;

    /**
     * 构建ReleaseOrderModule时,将View的实现类传进来,这样就可以提供View的实现类给persenter
     *
     * @param view
     */
    public ReleaseOrderModule(ReleaseOrderContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ReleaseOrderContract.View provideReleaseOrderView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    RecyclerView.LayoutManager provideLayoutManager() {
        // The layout manager is built from view.getActivity(), so the View passed to the
        // constructor must be able to return its activity when this method runs.
        return new LinearLayoutManager(view.getActivity());
    }

    @ActivityScope
    @Provides
    List<WorkerType> provideOrderWorkList() {
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    OrderWorkerAdapter provideOrderWorkAdapter(List<WorkerType> list) {
        return new OrderWorkerAdapter(list);
    }

    @ActivityScope
    @Provides
    ReleaseOrderContract.Model provideReleaseOrderModel(ReleaseOrderModel model) {
        return model;
    }

}
