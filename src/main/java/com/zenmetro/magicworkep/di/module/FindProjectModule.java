/*
 * Supplies the find-project screen with its view, its model and its list UI. These are a
 * LinearLayoutManager on the view's activity, an empty TeamProjectItem list, and a CommonAdapter
 * built from that list plus the layout and ConvertBack callback passed to the constructor. The
 * constructor stores all three values because the adapter binding reads layout and convert later.
 * Every binding is ActivityScope, so the list and the adapter are single instances within a
 * component.
 */
package com.zenmetro.magicworkep.di.module;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.common.data.entity.TeamProjectItem;
import com.zenmetro.magicworkep.mvp.contract.FindProjectContract;
import com.zenmetro.magicworkep.mvp.model.FindProjectModel;
import com.zenmetro.magicworkep.mvp.ui.adapter.CommonAdapter;

import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@dagger.Module
public class FindProjectModule {

    private FindProjectContract.View view;
    private CommonAdapter.ConvertBack convert;
    /**
     * Passed unchanged to the CommonAdapter constructor together with convert.
     */
    private int layout;

    /**
     * 构建FindProjectModule时,将View的实现类传进来,这样就可以提供View的实现类
     */
    public FindProjectModule(FindProjectContract.View view,int layout, CommonAdapter.ConvertBack convert) {
        this.view = view;
        this.layout=layout;
        this.convert=convert;
    }

    @ActivityScope
    @Provides
    FindProjectContract.View provideSettingView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    RecyclerView.LayoutManager provideLayoutManager() {
        return new LinearLayoutManager(view.getActivity());
    }

    @ActivityScope
    @Provides
    List<TeamProjectItem> provideMessageOrderList() {
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    CommonAdapter<TeamProjectItem> provideMessageOrderAdapter( List<TeamProjectItem> list) {
        return new CommonAdapter<TeamProjectItem>( view.getActivity(),layout,list,convert);
    }

    @ActivityScope
    @Provides
    FindProjectContract.Model provideSettingModel(FindProjectModel model) {
        return model;
    }
}
