/*
 * Binds ProjectDetailContract's view and model at activity scope, and also supplies a horizontal
 * image list. That list is made of a layout manager built from the view's activity, an empty
 * string list, and an ImgsShowAdapter built on that list.
 */
package com.zenmetro.magicworkep.di.module;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.mvp.contract.ProjectDetailContract;
import com.zenmetro.magicworkep.mvp.model.ProjectDetailModel;
import com.zenmetro.magicworkep.mvp.ui.adapter.ImgsShowAdapter;

import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;

@Module
//提供ProjectDetailContract的View和Model以及图片列表相关的实例
public class ProjectDetailModule {
    private ProjectDetailContract.View view;

    /**
     * 将View的实现类传进来,用来提供View的实例
     *
     * @param view
     */
    public ProjectDetailModule(ProjectDetailContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ProjectDetailContract.View provideSettingView() {
        return this.view;
    }


    /**
     * 提供横向的LinearLayoutManager
     * @return
     */
    @ActivityScope
    @Provides
    LinearLayoutManager provideHorizontalLinearLayoutManager() {
        // Reads the view stored by the constructor, so a module built with a null view throws
        // NullPointerException the first time this binding is requested.
        LinearLayoutManager layoutManager = new LinearLayoutManager(view.getActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        return layoutManager;
    }


    @ActivityScope
    @Provides
    ArrayList<String> provideEnvironmentList() {
        // The key is an unqualified ArrayList<String>, so any injection of that type in this
        // component receives this list.
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    ImgsShowAdapter provideEnvironmentAdapter(ArrayList<String> list) {
        return new ImgsShowAdapter(list);
    }



    // 上面是传进来view 下面的model是 不需要走带参的构造的，
    @ActivityScope
    @Provides
    ProjectDetailContract.Model provideSettingModel(ProjectDetailModel model) {
        return model;
    }



}
