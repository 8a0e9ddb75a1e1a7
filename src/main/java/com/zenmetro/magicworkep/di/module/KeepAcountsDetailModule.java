/*
 * Dagger module for the KeepAcountsDetail screen. Besides binding the view and model contracts
 * under provideSettingView and provideSettingModel, it builds a horizontal LinearLayoutManager
 * from the view's activity. It also builds an EnvironmentAdapter over a String list that starts
 * empty. Dagger feeds provideEnvironmentList into provideEnvironmentAdapter, and all five bindings
 * are activity-scoped.
 */
package com.zenmetro.magicworkep.di.module;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.mvp.contract.KeepAcountsDetailContract;
import com.zenmetro.magicworkep.mvp.model.KeepAcountsDetailModel;
import com.zenmetro.magicworkep.mvp.ui.adapter.EnvironmentAdapter;

import dagger.Provides;

import java.util.ArrayList;

@dagger.Module
public class KeepAcountsDetailModule {

    private KeepAcountsDetailContract.View view;

    public KeepAcountsDetailModule(KeepAcountsDetailContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    KeepAcountsDetailContract.View provideSettingView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    LinearLayoutManager provideHorizontalLinearLayoutManager() {
        // The layout manager takes its context from view.getActivity(), so the view passed to the
        // constructor must be able to return an activity by the time this binding is first
        // requested.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(view.getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        return linearLayoutManager;
    }

    @ActivityScope
    @Provides
    ArrayList<String> provideEnvironmentList() {
        // The list starts empty, and this is the list Dagger passes to provideEnvironmentAdapter
        // below.
        ArrayList<String> list = new ArrayList<>();
        return list;
    }

    @ActivityScope
    @Provides
    EnvironmentAdapter provideEnvironmentAdapter(ArrayList<String> list) {
        return new EnvironmentAdapter(list);
    }

    @ActivityScope
    @Provides
    KeepAcountsDetailContract.Model provideSettingModel(KeepAcountsDetailModel model) {
        return model;
    }
}
