/*
 * Dagger module for the pay detail screen. Besides the View and the PayDetailModel bound as Model,
 * it builds a horizontal LinearLayoutManager from the view's activity, an empty string list and an
 * EnvironmentAdapter fed with that list. Everything is ActivityScope, so within one component the
 * adapter and any other injection site get the same list instance.
 */
package com.zenmetro.magicworkep.di.module;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.mvp.contract.PayDetailContract;
import com.zenmetro.magicworkep.mvp.model.PayDetailModel;
import com.zenmetro.magicworkep.mvp.ui.adapter.EnvironmentAdapter;

import dagger.Provides;

import java.util.ArrayList;

@dagger.Module
public class PayDetailModule {
    private PayDetailContract.View view;

    /**
     * 构建PayDetailModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public PayDetailModule(PayDetailContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    PayDetailContract.View provideSettingView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    LinearLayoutManager provideHorizontalLinearLayoutManager() {
        // The view supplies the activity used as context, so a null view ends in a
        // NullPointerException here. The view must already be able to return its activity when
        // this binding is first requested.
        LinearLayoutManager layoutManager = new LinearLayoutManager(view.getActivity());
        // Overrides the vertical default so items lay out side by side.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        return layoutManager;
    }

    @ActivityScope
    @Provides
    ArrayList<String> provideEnvironmentList() {
        // Starts empty. Because of ActivityScope, this single list is the one given to
        // provideEnvironmentAdapter and to any other class that injects ArrayList<String> in the
        // same component.
        return new ArrayList<String>();
    }

    @ActivityScope
    @Provides
    EnvironmentAdapter provideEnvironmentAdapter(ArrayList<String> list){
        // The list argument is the scoped instance from provideEnvironmentList, not a new copy.
        return new EnvironmentAdapter(list);
    }

    @ActivityScope
    @Provides
    PayDetailContract.Model provideSettingModel(PayDetailModel model) {
        return model;
    }
}
