/*
 * Gives the pay screen's Dagger component the view passed in and PayModel as PayContract.Model,
 * each scoped to the activity.
 */
package com.zenmetro.magicworkep.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.mvp.contract.PayContract;
import com.zenmetro.magicworkep.mvp.model.PayModel;

import dagger.Module;
import dagger.Provides;

@Module
public class PayModule {

    private PayContract.View view;

    /**
     * 构建PayModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public PayModule(PayContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    PayContract.View provideSettingView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    PayContract.Model provideSettingModel(PayModel model) {
        // Dagger picks providers by return type, so the method name has no effect on which binding
        // this is.
        return model;
    }
}
