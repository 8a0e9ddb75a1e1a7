/*
 * Dagger module for the progress-manager screen. It stores the view given at construction and
 * provides it, and it exposes the injected ProgressManagerModel as the contract's Model interface,
 * both in @ActivityScope.
 */
package com.zenmetro.magicworkep.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.mvp.contract.ProgressManagerContract;
import com.zenmetro.magicworkep.mvp.model.ProgressManagerModel;

import dagger.Module;
import dagger.Provides;

@Module
public class ProgressManagerModule {
    private ProgressManagerContract.View view;

    /**
     * 构建ProgressManagerModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     * @param view
     */
    public ProgressManagerModule(ProgressManagerContract.View view) {
        // No null check here; the view factory's check throws if a null view is later requested.
        this.view = view;
    }

    @ActivityScope
    @Provides
    ProgressManagerContract.View provideSettingView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    ProgressManagerContract.Model provideSettingModel(ProgressManagerModel model) {
        // Returns the concrete model unchanged, so consumers depend on the Model interface.
        return model;
    }
}
