/*
 * Dagger module for the praise-success screen. It holds the view given at construction and hands
 * it out, and it exposes the injected PraiseSuccessModel as the contract's Model interface, both
 * under @ActivityScope.
 */
package com.zenmetro.magicworkep.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.mvp.contract.PraiseSuccessContract;
import com.zenmetro.magicworkep.mvp.model.PraiseSuccessModel;

import dagger.Module;
import dagger.Provides;

@Module
public class PraiseSuccessModule {
    /**
     * Returned as it is by provideSettingView; if null was passed in, the matching factory's
     * non-null check throws when the view is requested.
     */
    private PraiseSuccessContract.View view;

    /**
     * 构建PraiseSuccessModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public PraiseSuccessModule(PraiseSuccessContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    PraiseSuccessContract.View provideSettingView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    PraiseSuccessContract.Model provideSettingModel(PraiseSuccessModel model) {
        // The concrete model is handed back unchanged, so consumers depend only on the Model
        // interface.
        return model;
    }
}
