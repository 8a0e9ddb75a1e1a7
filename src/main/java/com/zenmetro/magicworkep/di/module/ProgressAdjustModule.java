/*
 * Dagger module for the progress-adjust screen. It keeps the view passed in at construction and
 * provides it, and it binds the injected ProgressAdjustModel to the contract's Model interface,
 * both under @ActivityScope.
 */
package com.zenmetro.magicworkep.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.mvp.contract.ProgressAdjustContract;
import com.zenmetro.magicworkep.mvp.model.ProgressAdjustModel;

import dagger.Module;
import dagger.Provides;

@Module
public class ProgressAdjustModule {
    private ProgressAdjustContract.View view;

    /**
     * 构建ProgressAdjustModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     * @param view
     */
    public ProgressAdjustModule(ProgressAdjustContract.View view) {
        // Not null-checked here; a null view only fails later, in the view factory's check.
        this.view = view;
    }

    @ActivityScope
    @Provides
    ProgressAdjustContract.View provideSettingView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    ProgressAdjustContract.Model provideSettingModel(ProgressAdjustModel model) {
        // The concrete model is returned as it is, typed as the contract's Model interface.
        return model;
    }
}
