/*
 * Supplies the pay-history bindings: the View passed in, a Model, a LinearLayoutManager, and a
 * CommonAdapter over a fresh ArrayList of PayManagerListItem. The layout id and the ConvertBack
 * given to the constructor are stored, and only the adapter binding uses them. Every binding here
 * is activity scoped. Within one component, the adapter therefore gets the same list instance that
 * other injection points of List<PayManagerListItem> receive.
 */
package com.zenmetro.magicworkep.di.module;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.common.data.entity.PayManagerListItem;
import com.zenmetro.magicworkep.mvp.contract.PayHistoryContract;
import com.zenmetro.magicworkep.mvp.model.PayHistoryModel;
import com.zenmetro.magicworkep.mvp.ui.adapter.CommonAdapter;

import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@dagger.Module
public class PayHistoryModule {

    private PayHistoryContract.View view;
    private int layout;
    private CommonAdapter.ConvertBack convert;

    public PayHistoryModule(PayHistoryContract.View view, int layout, CommonAdapter.ConvertBack convert) {
        this.view = view;
        this.layout = layout;
        this.convert = convert;
    }

    @ActivityScope
    @Provides
    PayHistoryContract.View provideSettingView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    RecyclerView.LayoutManager provideLayoutManager(){
        // view.getActivity() is read when this binding is first requested, not when the module is
        // constructed.
        return new LinearLayoutManager(view.getActivity());
    }

    @ActivityScope
    @Provides
    List<PayManagerListItem> provideMessageOrderList(){
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    CommonAdapter<PayManagerListItem> provideMessageOrderAdapter(List<PayManagerListItem> list){
       // The stored layout and convert values go into the adapter exactly as they were passed to
       // the constructor.
       return new CommonAdapter<>(view.getActivity(),layout, list,convert);
    }

    @ActivityScope
    @Provides
    PayHistoryContract.Model provideSettingModel(PayHistoryModel model) {
        return model;
    }

}
