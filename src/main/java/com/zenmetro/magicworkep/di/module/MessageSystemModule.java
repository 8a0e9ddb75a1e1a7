/*
 * Supplies Dagger bindings for the system-message screen from a view handed in at construction.
 * The layout manager and the adapter both take their Context from that view. The adapter is built
 * over the injected message list, and since every binding here is @ActivityScope, that list is the
 * same instance that other consumers of List<MessageSystem> in the component receive.
 */
package com.zenmetro.magicworkep.di.module;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.common.data.entity.MessageSystem;
import com.zenmetro.magicworkep.mvp.contract.MessageSystemContract;
import com.zenmetro.magicworkep.mvp.model.MessageSystemModel;
import com.zenmetro.magicworkep.mvp.ui.adapter.MessageSystemAdapter;

import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@dagger.Module
public class MessageSystemModule {
    private MessageSystemContract.View view;

    public MessageSystemModule(MessageSystemContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MessageSystemContract.View provideMessageSystemView() {
        return view;
    }

    @ActivityScope
    @Provides
    RecyclerView.LayoutManager provideLayoutManager() {
        // A null view fails here with a NullPointerException on getActivity().
        return new LinearLayoutManager(view.getActivity());
    }

    @ActivityScope
    @Provides
    List<MessageSystem> provideMessageSystemList(){
        // Each call makes a new empty list, but the scope keeps one per component, and that one
        // instance is the one the adapter provider gets.
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    MessageSystemAdapter provideMessageSystemAdapter(List<MessageSystem> list){
        return new MessageSystemAdapter(view.getActivity(), list);
    }

    @ActivityScope
    @Provides
    MessageSystemContract.Model provideMessageSystemModel(MessageSystemModel model) {
        // Binds the interface to its implementation, so Dagger must be able to supply
        // MessageSystemModel as a parameter for this binding to resolve.
        return model;
    }
}
