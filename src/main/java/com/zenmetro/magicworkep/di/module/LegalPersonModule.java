/*
 * Dagger module for the legal person screen that returns the View passed to its constructor and
 * binds LegalPersonContract.Model to the injected LegalPersonModel.
 */
package com.zenmetro.magicworkep.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.mvp.contract.LegalPersonContract;
import com.zenmetro.magicworkep.mvp.model.LegalPersonModel;

import dagger.Provides;

@dagger.Module
//构建LegalPersonModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
public class LegalPersonModule {
    private LegalPersonContract.View view;

    /**
     * 构建LegalPersonModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public LegalPersonModule(LegalPersonContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    LegalPersonContract.View provideLegalPersonView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    LegalPersonContract.Model provideLegalPersonModel(LegalPersonModel model) {
        return model;
    }
}
