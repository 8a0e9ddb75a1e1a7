package com.zenmetro.magicworkep.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.mvp.contract.MessageContract;
import com.zenmetro.magicworkep.mvp.model.MessageModel;

import dagger.Provides;

/**
 * Activity-scoped bindings for the message screen: the view given to the constructor, and
 * MessageModel exposed as the contract's Model.
 */
@dagger.Module
public class MessageModule {
    private MessageContract.View view;

    public MessageModule(MessageContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MessageContract.View provideMessageView() {
        return view;
    }

    @ActivityScope
    @Provides
    MessageContract.Model provideMessageModel(MessageModel model) {
        return model;
    }
}
