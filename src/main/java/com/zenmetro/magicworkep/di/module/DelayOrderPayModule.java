/*
 * Binds DelayOrderPayContract's View to the constructor argument and exposes the injected
 * DelayOrderPayModel as its Model.
 */
package com.zenmetro.magicworkep.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.mvp.contract.DelayOrderPayContract;
import com.zenmetro.magicworkep.mvp.model.DelayOrderPayModel;

import dagger.Provides;

@dagger.Module
public class DelayOrderPayModule {

    private DelayOrderPayContract.View view;

    public DelayOrderPayModule(DelayOrderPayContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    DelayOrderPayContract.View provideDelayOrderPayView() {
        return view;
    }

    /**
     * ActivityScope on both bindings makes Dagger keep one instance per scoped component.
     */
    @ActivityScope
    @Provides
    DelayOrderPayContract.Model provideDelayOrderPayModel(DelayOrderPayModel model) {
        return model;
    }

}
