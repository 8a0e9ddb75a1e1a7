/*
 * Keeps the address-selection screen's View and supplies the injector with that View, a linear
 * layout manager, an empty list of PoiItem results, an AddressAdapter over that list and the model
 * binding, all under ActivityScope.
 */
package com.zenmetro.magicworkep.di.module;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.core.PoiItem;
import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.mvp.contract.SelectAddressContract;
import com.zenmetro.magicworkep.mvp.model.SelectAddressModel;
import com.zenmetro.magicworkep.mvp.ui.adapter.AddressAdapter;

import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@dagger.Module
public class SelectAddressModule {
    private SelectAddressContract.View view;

    /**
     * 构建SelectAddressModule时,将View的实现类传进来,这样就可以提供View的实现类给persenter
     *
     * @param view
     */
    public SelectAddressModule(SelectAddressContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SelectAddressContract.View provideSelectAddressView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    RecyclerView.LayoutManager provideLayoutManager() {
        // Built from view.getActivity(), so the View given to the constructor must supply its
        // activity by the time the layout manager is requested.
        return new LinearLayoutManager(view.getActivity());
    }

    @ActivityScope
    @Provides
    List<PoiItem> provideAddressList() {
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    AddressAdapter provideAddressAdapter(List<PoiItem> list) {
        return new AddressAdapter(list);
    }


    @ActivityScope
    @Provides
    SelectAddressContract.Model provideSelectAddressModel(SelectAddressModel model) {
        return model;
    }
}
