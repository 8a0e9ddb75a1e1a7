/*
 * Supplies the evaluation-list screen with its view, its model and the pieces of its list UI.
 * These are a LinearLayoutManager, which is vertical by default, built on the view's activity; an
 * empty ArrayList for EvaluateList entries; and an EvaluateListAdapter built around that list. All
 * bindings are ActivityScope, so within one component the adapter and any other consumer of the
 * list share one list instance.
 */
package com.zenmetro.magicworkep.di.module;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.common.data.entity.EvaluateList;
import com.zenmetro.magicworkep.mvp.contract.EvaluateListContract;
import com.zenmetro.magicworkep.mvp.model.EvaluateListModel;
import com.zenmetro.magicworkep.mvp.ui.adapter.EvaluateListAdapter;

import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@dagger.Module
public class EvaluateListModule {

    private EvaluateListContract.View view;

    /**
     * 构建EvaluateListModule时,将View的实现类传进来,这样就可以提供View的实现类
     */
    public EvaluateListModule(EvaluateListContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    EvaluateListContract.View provideEvaluateListView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    RecyclerView.LayoutManager provideLayoutManager() {
        // view.getActivity() is called when the layout manager is first requested, not when the
        // module is constructed.
        return new LinearLayoutManager(view.getActivity());
    }


    @ActivityScope
    @Provides
    List<EvaluateList> provideUserList() {
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    EvaluateListAdapter provideProjectInfoAdapter(List<EvaluateList> list) {
        return new EvaluateListAdapter(list);
    }

    @ActivityScope
    @Provides
    EvaluateListContract.Model provideEvaluateListModel(EvaluateListModel model) {
        return model;
    }
}
