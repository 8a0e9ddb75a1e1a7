/*
 * Supplies PayManagerContract's View and Model bindings to a Dagger component. The View is the one
 * passed to the constructor, the Model is the injected PayManagerModel returned unchanged, and
 * both are activity scoped.
 */
package com.zenmetro.magicworkep.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.mvp.contract.PayManagerContract;
import com.zenmetro.magicworkep.mvp.model.PayManagerModel;

import dagger.Provides;

@dagger.Module
public class PayManagerModule {
    private PayManagerContract.View view;

    /**
     * 构建 PayManagerModule 时将 View 的实现类传进来,这样就可以提供 View 的实现类给 Model 的实现类
     *
     * @param view
     */
    public PayManagerModule(PayManagerContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    PayManagerContract.View provideSettingView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    PayManagerContract.Model provideSettingModel(PayManagerModel model) {
        return model;
    }

}
