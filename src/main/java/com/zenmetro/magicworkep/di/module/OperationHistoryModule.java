/*
 * Dagger module for the operation history list. It stores the View, a layout id and a
 * CommonAdapter.ConvertBack from its constructor. It provides the view, a LinearLayoutManager on
 * the view's activity, an initially empty BizHistoryItem list, a CommonAdapter built from the
 * activity, layout, list and callback, and the contract Model backed by OperationHistoryModel.
 */
package com.zenmetro.magicworkep.di.module;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.common.data.entity.BizHistoryItem;
import com.zenmetro.magicworkep.mvp.contract.OperationHistoryContract;
import com.zenmetro.magicworkep.mvp.model.OperationHistoryModel;
import com.zenmetro.magicworkep.mvp.ui.adapter.CommonAdapter;

import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@Module
public class OperationHistoryModule {

    private OperationHistoryContract.View view;
    /**
     * Both layout and convert are only passed on to the CommonAdapter constructor, and this module
     * never reads them otherwise.
     */
    private int layout;
    private CommonAdapter.ConvertBack convert;

    public OperationHistoryModule(OperationHistoryContract.View view, int layout, CommonAdapter.ConvertBack convert) {
        this.view = view;
        this.layout = layout;
        this.convert=convert;
    }

    @ActivityScope
    @Provides
    OperationHistoryContract.View provideSettingView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    RecyclerView.LayoutManager provideLayoutManager() {
        // The activity is read from the view when this provider runs, not when the module is
        // constructed.
        return new LinearLayoutManager(view.getActivity());
    }

    @ActivityScope
    @Provides
    List<BizHistoryItem> provideMessageOrderList() {
        // The list starts empty, unlike the plan detail list, which is seeded with one item.
        List<BizHistoryItem> list = new ArrayList<>();

        return list;
    }

    @ActivityScope
    @Provides
    CommonAdapter<BizHistoryItem> provideMessageOrderAdapter(List<BizHistoryItem> list) {
        // The adapter receives the list object it is given, so items added to that list later are
        // the ones it holds. The view's activity is read at provision time.
        return new CommonAdapter<>(view.getActivity(), layout, list,convert);
    }

    @ActivityScope
    @Provides
    OperationHistoryContract.Model provideSettingModel(OperationHistoryModel model) {
        return model;
    }
}
