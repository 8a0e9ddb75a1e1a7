/*
 * Supplies the PlanDetailContract view and model, plus the list UI pieces for that view, as
 * activity-scoped bindings. There are two layout managers: a horizontal one bound as
 * LinearLayoutManager and a default-orientation one bound as RecyclerView.LayoutManager.
 * EnvironmentAdapter is built from an injected ArrayList<String>. PlanCommitAdapter is built from
 * an injected List<PlanProgressItem>. Because of the scope, each adapter shares its list instance
 * with any other injection site in the same component.
 */
package com.zenmetro.magicworkep.di.module;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.common.data.entity.PlanProgressItem;
import com.zenmetro.magicworkep.mvp.contract.PlanDetailContract;
import com.zenmetro.magicworkep.mvp.model.PlanDetailModel;
import com.zenmetro.magicworkep.mvp.ui.adapter.EnvironmentAdapter;
import com.zenmetro.magicworkep.mvp.ui.adapter.PlanCommitAdapter;

import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@dagger.Module
public class PlanDetailModule {


    /**
     * Set once by the constructor and read by both layout-manager providers. A null here makes
     * those providers throw a NullPointerException when first requested.
     */
    private PlanDetailContract.View view;

    public PlanDetailModule(PlanDetailContract.View view) {
        this.view = view;
    }


    @ActivityScope
    @Provides
    PlanDetailContract.View provideSettingView() {

        return this.view;
    }


    @ActivityScope
    @Provides
    LinearLayoutManager provideHorizontalLinearLayoutManager() {
        // Uses the view's activity as the context. The view must therefore be non-null when this
        // binding is first resolved.
        LinearLayoutManager layoutManager = new LinearLayoutManager(view.getActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        return layoutManager;
    }

    @ActivityScope
    @Provides
    ArrayList<String> provideEnvironmentList() {
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    EnvironmentAdapter provideEnvironmentAdapter(ArrayList<String> list){
        return new EnvironmentAdapter(list);
    }




    @Provides
    @ActivityScope
    RecyclerView.LayoutManager provideLayoutManager() {

        return new LinearLayoutManager(view.getActivity());
    }

    @ActivityScope
    @Provides
    List<PlanProgressItem> provideOrderWorkList(){

        // Seeded with two fixed PlanProgressItem entries rather than left empty. PlanCommitAdapter
        // therefore receives those two items at construction.
        List<PlanProgressItem> workList=new ArrayList<>();

            workList.add(new PlanProgressItem(true,50,null,null));

            workList.add(new PlanProgressItem(false,100,100,null));

        return workList;
    }

    @ActivityScope
    @Provides
    PlanCommitAdapter provideOrderWorkAdapter(List<PlanProgressItem> workList){

        return new PlanCommitAdapter(workList);
    }


    @ActivityScope
    @Provides
    PlanDetailContract.Model provideSettingModel(PlanDetailModel model) {
        return model;
    }

}
