/*
 * Dagger module for the plan detail screen. It keeps the View passed to its constructor and
 * provides that view, a LinearLayoutManager built on the view's activity, a plan progress list, a
 * PlanCommitAdapter that wraps that list, and the contract Model backed by MyPlanDetailModel.
 */
package com.zenmetro.magicworkep.di.module;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.common.data.entity.PlanProgressItem;
import com.zenmetro.magicworkep.mvp.contract.MyPlanDetailContract;
import com.zenmetro.magicworkep.mvp.model.MyPlanDetailModel;
import com.zenmetro.magicworkep.mvp.ui.adapter.PlanCommitAdapter;

import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@Module
public class MyPlanDetailModule {
    private MyPlanDetailContract.View view;

    public MyPlanDetailModule(MyPlanDetailContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MyPlanDetailContract.View provideSettingView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    RecyclerView.LayoutManager provideLayoutManager() {
        // The activity is read from the view each time this provider runs, not when the module is
        // constructed.
        return new LinearLayoutManager(view.getActivity());
    }

    @ActivityScope
    @Provides
    List<PlanProgressItem> provideOrderWorkList() {

        // The list is seeded with a single PlanProgressItem built as (false, 100, 100, null), so a
        // new list is never empty.
        List<PlanProgressItem> list = new ArrayList<>();
        list.add(new PlanProgressItem(false,100,100,null));
        return list;
    }
    @ActivityScope
    @Provides
    PlanCommitAdapter provideOrderWorkAdapter(List<PlanProgressItem> list) {
        // The adapter wraps the list it is given rather than copying it, so later changes to that
        // list are what the adapter holds.
        return new PlanCommitAdapter(list);
    }

    @ActivityScope
    @Provides
    MyPlanDetailContract.Model provideSettingModel(MyPlanDetailModel model) {
        return model;
    }
}
