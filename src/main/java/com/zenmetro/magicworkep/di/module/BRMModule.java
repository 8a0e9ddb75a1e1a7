/*
 * Supplies the BRM screen's View, Model, item list and RecyclerView pieces for one activity-scoped
 * component. The vertical LinearLayoutManager and the adapter are both built from
 * view.getActivity(). The adapter also takes the injected list and the layout id and ConvertBack
 * callback given to the constructor.
 */
package com.zenmetro.magicworkep.di.module;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.common.data.entity.BRMListItem;
import com.zenmetro.magicworkep.mvp.contract.BRMContract;
import com.zenmetro.magicworkep.mvp.model.BRMModel;
import com.zenmetro.magicworkep.mvp.ui.adapter.CommonAdapter;

import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@dagger.Module
//构建BRMModule,将View的实现类和Model的实现类传递给ViewModel
public class BRMModule {
    private BRMContract.View view;
    private CommonAdapter.ConvertBack convert;
    private int layout;

    /**
     * The view must already return its activity when the layout manager or the adapter is first
     * provided.
     */
    public BRMModule(BRMContract.View view,int layout,CommonAdapter.ConvertBack convertBack) {
        this.view = view;
        this.layout = layout;
        this.convert = convertBack;
    }

    @ActivityScope
    @Provides
    BRMContract.View provideSettingView() {
        return view;
    }

    @ActivityScope
    @Provides
    RecyclerView.LayoutManager provideLayoutManager() {
        return new LinearLayoutManager(view.getActivity());
    }

    /**
     * Because of ActivityScope, each injection of this list within one component receives the same
     * instance, including the one passed to provideMessageOrderAdapter.
     */
    @ActivityScope
    @Provides
    List<BRMListItem> provideMessageOrderList() {
        return new ArrayList();
    }

    @ActivityScope
    @Provides
    CommonAdapter<BRMListItem> provideMessageOrderAdapter(List<BRMListItem> list) {
        return new CommonAdapter<BRMListItem>(view.getActivity(),layout, list,convert);
    }

    @ActivityScope
    @Provides
    BRMContract.Model provideSettingModel(BRMModel model) {
        return model;
    }
}
