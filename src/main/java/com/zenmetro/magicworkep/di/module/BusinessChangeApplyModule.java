/*
 * Binds BusinessChangeApplyContract. The View is the object passed to the constructor, and the
 * Model is an injected BusinessChangeApplyModel returned as the contract type.
 */
package com.zenmetro.magicworkep.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.mvp.contract.BusinessChangeApplyContract;
import com.zenmetro.magicworkep.mvp.model.BusinessChangeApplyModel;

import dagger.Provides;

@dagger.Module
public class BusinessChangeApplyModule {
    /**
     * Assigned only in the constructor, so every provideSettingView call returns the same object,
     * or null if null was passed.
     */
    private BusinessChangeApplyContract.View view;

    /**
     * 构建BusinessChangeApplyModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public BusinessChangeApplyModule(BusinessChangeApplyContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    BusinessChangeApplyContract.View provideSettingView() {
        return view;
    }


    @ActivityScope
    @Provides
    BusinessChangeApplyContract.Model provideSettingModel(BusinessChangeApplyModel model) {
        return model;
    }
}
