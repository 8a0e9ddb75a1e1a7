/*
 * Dagger module for the refund detail screen. It stores the view from its constructor and provides
 * it, with an injected RefundDetailModel as the contract's Model. Both bindings are marked
 * @ActivityScope.
 */
package com.zenmetro.magicworkep.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.mvp.contract.RefundDetailContract;
import com.zenmetro.magicworkep.mvp.model.RefundDetailModel;

import dagger.Provides;

@dagger.Module
public class RefundDetailModule {
    /**
     * Assigned once in the constructor and returned unchanged by provideRefundDetailView.
     */
    private RefundDetailContract.View view;

    /**
     * 构建RefundDetailModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public RefundDetailModule(RefundDetailContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    RefundDetailContract.View provideRefundDetailView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    RefundDetailContract.Model provideRefundDetailModel(RefundDetailModel model) {
        return model;
    }
}
