/*
 * Supplies what the order detail screen needs: the view passed to the constructor, a vertical and
 * a horizontal layout manager built from that view's activity, two empty lists, the adapters that
 * wrap those lists, and the model. Every method is tagged @ActivityScope, so a component with that
 * scope builds each binding once per component.
 */
package com.zenmetro.magicworkep.di.module;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.common.data.entity.Jober;
import com.zenmetro.magicworkep.mvp.contract.OrderDetailContract;
import com.zenmetro.magicworkep.mvp.model.OrderDetailModel;
import com.zenmetro.magicworkep.mvp.ui.adapter.EnvironmentAdapter;
import com.zenmetro.magicworkep.mvp.ui.adapter.GroupMemberAdapter;

import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;

@Module
public class OrderDetailModule {
    /**
     * Set only by the constructor and returned unchanged. The layout manager methods call
     * getActivity() on it, so it must be non-null before they run.
     */
    private OrderDetailContract.View view;

    /**
     * 构建OrderDetailModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public OrderDetailModule(OrderDetailContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    OrderDetailContract.View provideOrderDetailView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    RecyclerView.LayoutManager provideLinearLayoutManager() {
        // Orientation stays at the LinearLayoutManager default, which is vertical. The horizontal
        // manager below is bound under the separate type LinearLayoutManager, so both can be
        // injected without a clash.
        return new LinearLayoutManager(view.getActivity());
    }


    @ActivityScope
    @Provides
    ArrayList<Jober> provideWorkTypeList() {
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    GroupMemberAdapter provideMemberAdapter(ArrayList<Jober> list) {
        return new GroupMemberAdapter(list);
    }

    @ActivityScope
    @Provides
    LinearLayoutManager provideHorizontalLinearLayoutManager() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(view.getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        return linearLayoutManager;
    }

    @ActivityScope
    @Provides
    ArrayList<String> provideEnvironmentList() {
        return new ArrayList<String>();
    }

    @ActivityScope
    @Provides
    EnvironmentAdapter provideEnvironmentAdapter(ArrayList<String> list) {
        return new EnvironmentAdapter(list);
    }


    @ActivityScope
    @Provides
    OrderDetailContract.Model provideOrderDetailModel(OrderDetailModel model) {
        return model;
    }
}
