/*
 * Dagger module that binds PayResultContract.View to the view given to its constructor and
 * PayResultContract.Model to an injected PayResultModel, both under ActivityScope.
 */
package com.zenmetro.magicworkep.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.mvp.contract.PayResultContract;
import com.zenmetro.magicworkep.mvp.model.PayResultModel;

import dagger.Provides;

@dagger.Module
public class PayResultModule {
    private PayResultContract.View view;

    /**
     * 构建PayResultModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public PayResultModule(PayResultContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    PayResultContract.View providePayResultView() {
        // Returns the stored reference, so a null passed to the constructor comes back from here.
        return this.view;
    }

    @ActivityScope
    @Provides
    PayResultContract.Model providePayResultModel(PayResultModel model) {
        // Binds the concrete model to its contract interface without wrapping it.
        return model;
    }
}
