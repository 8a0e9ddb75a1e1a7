/*
 * Wires the order-records screen. Besides the View and the contract Model, it supplies a
 * LinearLayoutManager, an empty Record list and a RecordsAdapter built over that list. Because the
 * list binding is ActivityScope, the adapter and other injectees of List<Record> in the same
 * scoped component share one ArrayList, so filling that list changes what the adapter holds.
 */
package com.zenmetro.magicworkep.di.module;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.common.data.entity.Record;
import com.zenmetro.magicworkep.mvp.contract.OrderRecordsContract;
import com.zenmetro.magicworkep.mvp.model.OrderRecordsModel;
import com.zenmetro.magicworkep.mvp.ui.adapter.RecordsAdapter;

import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@dagger.Module
public class OrderRecordsModule {
    private OrderRecordsContract.View view;

    /**
     * 构建OrderRecordsModule时，将View的实现类传进来，这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public OrderRecordsModule(OrderRecordsContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    OrderRecordsContract.View provideOrderRecordsView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    RecyclerView.LayoutManager provideLayoutManager() {
        // The activity is read from the view when this binding is requested, not when the module
        // is constructed.
        return new LinearLayoutManager(view.getActivity());
    }

    @ActivityScope
    @Provides
    List<Record> provideRecordList() {
        // Starts empty; records are added to this instance later, not supplied here.
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    RecordsAdapter provideRecordAdapter(List<Record> list) {
        // Takes the list as a parameter instead of creating its own, tying the adapter's contents
        // to the list binding.
        return new RecordsAdapter(view.getActivity(), list);
    }


    @ActivityScope
    @Provides
    OrderRecordsContract.Model provideOrderRecordsModel(OrderRecordsModel model) {
        return model;
    }
}
