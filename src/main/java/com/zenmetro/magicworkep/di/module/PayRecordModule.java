/*
 * Supplies the pay-record bindings: the View passed in, a Model, a LinearLayoutManager, and a
 * PayRecordAdapter built over a fresh ArrayList of PayRecord. The layout manager and the adapter
 * both read view.getActivity() when first requested, not when the module is constructed. Every
 * binding is activity scoped. Within one component, the adapter therefore gets the same list
 * instance that other injection points of List<PayRecord> receive.
 */
package com.zenmetro.magicworkep.di.module;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.common.data.entity.PayRecord;
import com.zenmetro.magicworkep.mvp.contract.PayRecordContract;
import com.zenmetro.magicworkep.mvp.model.PayRecordModel;
import com.zenmetro.magicworkep.mvp.ui.adapter.PayRecordAdapter;

import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@dagger.Module
public class PayRecordModule {

    private PayRecordContract.View view;

    public PayRecordModule(PayRecordContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    PayRecordContract.View providePayRecordView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    RecyclerView.LayoutManager provideLayoutManager(){
        return new LinearLayoutManager(view.getActivity());
    }

    @ActivityScope
    @Provides
    List<PayRecord> providePayRecordList(){
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    PayRecordAdapter providePayRecordAdapter(List<PayRecord> list){
        // The list argument is the scoped List<PayRecord> binding provided just above, not a new
        // list made here.
        return new PayRecordAdapter(view.getActivity(),list);
    }

    @ActivityScope
    @Provides
    PayRecordContract.Model providePayRecordModel(PayRecordModel model) {
        return model;
    }

}
