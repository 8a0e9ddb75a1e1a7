/*
 * Dagger module for the progress-adjust-check screen. It keeps the view given at construction and
 * provides it, and it exposes the injected ProgressAdjustCheckModel as the contract's Model
 * interface, both in @ActivityScope.
 */
package com.zenmetro.magicworkep.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.mvp.contract.ProgressAdjustCheckContract;
import com.zenmetro.magicworkep.mvp.model.ProgressAdjustCheckModel;

import dagger.Module;
import dagger.Provides;

@Module
public class ProgressAdjustCheckModule {
    private ProgressAdjustCheckContract.View view;

    /**
     * 构建ProgressAdjustCheckModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     * @param view
     */
    public ProgressAdjustCheckModule(ProgressAdjustCheckContract.View view) {
        // Nothing checks this for null here; the matching view factory throws when a null view is
        // requested.
        this.view = view;
    }

    @ActivityScope
    @Provides
    ProgressAdjustCheckContract.View provideSettingView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    ProgressAdjustCheckContract.Model provideSettingModel(ProgressAdjustCheckModel model) {
        // Hands back the concrete model unchanged, so consumers see only the Model interface.
        return model;
    }
}
