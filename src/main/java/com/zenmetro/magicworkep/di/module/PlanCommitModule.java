/*
 * Dagger module that keeps the View from its constructor and, under ActivityScope, binds that
 * view, a LinearLayoutManager created from the view's activity, a one-item List<PlanProgressItem>,
 * a PlanCommitAdapter over that list, and PlanCommitContract.Model from an injected
 * PlanCommitModel.
 */
package com.zenmetro.magicworkep.di.module;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.common.data.entity.PlanProgressItem;
import com.zenmetro.magicworkep.mvp.contract.PlanCommitContract;
import com.zenmetro.magicworkep.mvp.model.PlanCommitModel;
import com.zenmetro.magicworkep.mvp.ui.adapter.PlanCommitAdapter;

import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@dagger.Module
public class PlanCommitModule {

    private PlanCommitContract.View view;

    /**
     * 构建PlanCommitModule时将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public PlanCommitModule(PlanCommitContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    PlanCommitContract.View provideSettingView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    RecyclerView.LayoutManager provideLayoutManager() {
        // Calls view.getActivity() only when the layout manager is requested, so the view must be
        // non-null by then.
        return new LinearLayoutManager(view.getActivity());
    }

    @ActivityScope
    @Provides
    List<PlanProgressItem> provideOrderWorkList(){
        ArrayList<PlanProgressItem> list = new ArrayList<>();
        // The list is mutable and starts with exactly one entry built from fixed arguments.
        list.add(new PlanProgressItem(false, 100, 100, null));
        return list;
    }
    @ActivityScope
    @Provides
    PlanCommitAdapter provideOrderWorkAdapter(List<PlanProgressItem> list){
        // The adapter receives the injected list reference; no copy is made here.
        return new PlanCommitAdapter(list);
    }
    @ActivityScope
    @Provides
    PlanCommitContract.Model provideSettingModel(PlanCommitModel model) {
        return model;
    }
}
