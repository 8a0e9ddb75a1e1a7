/*
 * Supplies PayMentionContract's View and Model bindings to a Dagger component. The View is the one
 * given to the constructor, and the Model is the injected PayMentionModel returned unchanged.
 */
package com.zenmetro.magicworkep.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.mvp.contract.PayMentionContract;
import com.zenmetro.magicworkep.mvp.model.PayMentionModel;

import dagger.Provides;

/**
 * 通过Module 注入帮助类具体实现Model 和View
 */
@dagger.Module
public class PayMentionModule {
    private PayMentionContract.View view;

    public PayMentionModule(PayMentionContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    PayMentionContract.View provideSettingView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    PayMentionContract.Model provideSettingModel(PayMentionModel model) {
        return model;
    }
}
