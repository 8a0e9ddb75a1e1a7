/*
 * Builds the withdraw-order selection screen's objects from the View, a layout value and a
 * ConvertBack callback. The View is returned as given, a LinearLayoutManager and a CommonAdapter
 * are created from the View's activity, and the Model contract is the injected
 * SelectWithdrawOrdersModel passed through.
 */
package com.zenmetro.magicworkep.di.module;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.common.data.entity.WithdrawItemInfo;
import com.zenmetro.magicworkep.mvp.contract.SelectWithdrawOrdersContract;
import com.zenmetro.magicworkep.mvp.model.SelectWithdrawOrdersModel;
import com.zenmetro.magicworkep.mvp.ui.adapter.CommonAdapter;

import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@Module
public class SelectWithdrawOrdersModule {

    private SelectWithdrawOrdersContract.View view;
    /**
     * Kept only so provideMessageOrderAdapter can pass layout and convert on to the CommonAdapter
     * constructor.
     */
    private int layout;
    private CommonAdapter.ConvertBack convert;

    public SelectWithdrawOrdersModule(SelectWithdrawOrdersContract.View view, int layout, CommonAdapter.ConvertBack convert) {
        this.view = view;
        this.layout = layout;
        this.convert = convert;
    }

    @ActivityScope
    @Provides
    SelectWithdrawOrdersContract.View provideSettingView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    RecyclerView.LayoutManager provideLayoutManager() {
        // getActivity() is called on view when this is provided, so view must be non-null by then
        // or a NullPointerException follows.
        return new LinearLayoutManager(this.view.getActivity());
    }

    @ActivityScope
    @Provides
    List<WithdrawItemInfo> provideMessageOrderList() {
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    CommonAdapter<WithdrawItemInfo> provideMessageOrderAdapter(List<WithdrawItemInfo> list) {
        // The list argument is whatever the graph binds for List<WithdrawItemInfo>, which
        // provideMessageOrderList creates empty.
        return new CommonAdapter<>(this.view.getActivity(), layout, list, convert);
    }

    @ActivityScope
    @Provides
    SelectWithdrawOrdersContract.Model provideSettingModel(SelectWithdrawOrdersModel model) {
        return model;
    }

}
