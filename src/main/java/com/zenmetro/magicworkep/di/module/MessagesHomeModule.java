/*
 * Supplies Dagger bindings for a fragment-scoped component. It binds the view given to the
 * constructor and the contract model, which is the injected MessagesHomeModel returned as is. Both
 * are @FragmentScope, so one instance of each is kept per component.
 */
package com.zenmetro.magicworkep.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.zenmetro.magicworkep.mvp.contract.MessagesHomeContract;
import com.zenmetro.magicworkep.mvp.model.MessagesHomeModel;

import dagger.Provides;

@dagger.Module
public class MessagesHomeModule {
    private MessagesHomeContract.View view;

    public MessagesHomeModule(MessagesHomeContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    MessagesHomeContract.View provideMessagesHomeView() {
        return view;
    }

    @FragmentScope
    @Provides
    MessagesHomeContract.Model provideMessagesHomeModel(MessagesHomeModel model) {
        return model;
    }
}
