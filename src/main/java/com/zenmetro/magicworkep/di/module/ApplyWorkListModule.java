/*
 * Wires ApplyWorkListContract under activity scope. The View comes from the constructor, and from
 * it the module derives a LinearLayoutManager and an ApplyWorkAdapter, both built with
 * view.getActivity(). The adapter is built around the List<ApplyWork> from provideApplyWorkList,
 * which is a new empty ArrayList.
 */
package com.zenmetro.magicworkep.di.module;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.common.data.entity.ApplyWork;
import com.zenmetro.magicworkep.mvp.contract.ApplyWorkListContract;
import com.zenmetro.magicworkep.mvp.model.ApplyWorkListModel;
import com.zenmetro.magicworkep.mvp.ui.adapter.ApplyWorkAdapter;

import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@Module
public class ApplyWorkListModule {
    private ApplyWorkListContract.View view;

    /**
     * 构建ApplyWorkListModule时,将View的实现类传进来,这样就可以提供View的实现类
     *
     * @param view
     */
    public ApplyWorkListModule(ApplyWorkListContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ApplyWorkListContract.View provideApplyWorkListView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    RecyclerView.LayoutManager provideLayoutManager() {
        // Calls view.getActivity(), so the view must be able to return its activity by the time
        // Dagger first requests the layout manager.
        return new LinearLayoutManager(view.getActivity());
    }

    @ActivityScope
    @Provides
    List<ApplyWork> provideApplyWorkList() {
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    ApplyWorkAdapter provideApplyWorkAdapter(List<ApplyWork> list) {
        return new ApplyWorkAdapter(view.getActivity(), list);
    }

    @ActivityScope
    @Provides
    ApplyWorkListContract.Model provideApplyWorkListModel(ApplyWorkListModel model) {
        return model;
    }
}
