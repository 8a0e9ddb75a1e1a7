/*
 * Declares the per-activity bindings for the company detail screen. They are the view passed in at
 * construction, a horizontal LinearLayoutManager, a String list, an ImgsShowAdapter over that
 * list, and the model behind the contract type.
 */
package com.zenmetro.magicworkep.di.module;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.mvp.contract.CompanyDetailContract;
import com.zenmetro.magicworkep.mvp.model.CompanyDetailModel;
import com.zenmetro.magicworkep.mvp.ui.adapter.ImgsShowAdapter;

import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;

@Module
public class CompanyDetailModule {

    /**
     * Must be non-null before the layout manager is built, because its getActivity() supplies the
     * context.
     */
    private CompanyDetailContract.View view;

    /**
     * 构建CompanyDetailModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public CompanyDetailModule(CompanyDetailContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CompanyDetailContract.View provideSettingView() {
        return view;
    }

    @ActivityScope
    @Provides
    LinearLayoutManager provideHorizontalLinearLayoutManager() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(view.getActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        return layoutManager;
    }

    @ActivityScope
    @Provides
    ArrayList<String> provideEnvironmentList() {
        return new ArrayList<>();
    }

    /**
     * The list argument is the scoped instance from provideEnvironmentList, so the adapter and any
     * other injectee in the same component share one list object.
     */
    @ActivityScope
    @Provides
    ImgsShowAdapter provideEnvironmentAdapter(ArrayList<String> envList) {
        return new ImgsShowAdapter(envList);
    }

    @ActivityScope
    @Provides
    CompanyDetailContract.Model provideSettingModel(CompanyDetailModel model) {
        return model;
    }
}
