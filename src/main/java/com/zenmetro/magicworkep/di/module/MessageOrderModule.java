/*
 * Dagger module for the message order screen that keeps the View passed to its constructor and
 * uses it to build the list screen's parts: a LinearLayoutManager and a MessageOrderAdapter, both
 * using the view's activity, plus an empty MessageOrder list for the adapter and the Model binding
 * to MessageOrderModel.
 */
package com.zenmetro.magicworkep.di.module;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.common.data.entity.MessageOrder;
import com.zenmetro.magicworkep.mvp.contract.MessageOrderContract;
import com.zenmetro.magicworkep.mvp.model.MessageOrderModel;
import com.zenmetro.magicworkep.mvp.ui.adapter.MessageOrderAdapter;

import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@dagger.Module
public class MessageOrderModule {
    private MessageOrderContract.View view;

    public MessageOrderModule(MessageOrderContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MessageOrderContract.View provideMessageOrderView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    RecyclerView.LayoutManager provideLayoutManager() {
        // view.getActivity() is read when the binding is provided, so the view must already return
        // its activity at injection time.
        return new LinearLayoutManager(view.getActivity());
    }

    @ActivityScope
    @Provides
    List<MessageOrder> provideMessageOrderList() {
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    MessageOrderAdapter provideMessageOrderAdapter(List<MessageOrder> list) {
        return new MessageOrderAdapter(view.getActivity(), list);
    }

    @ActivityScope
    @Provides
    MessageOrderContract.Model provideMessageOrderModel(MessageOrderModel model) {
        return model;
    }
}
