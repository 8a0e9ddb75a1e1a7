/*
 * Binds BindLechangeContract's View to the instance passed in at construction and its Model to the
 * injected BindLechangeModel.
 */
package com.zenmetro.magicworkep.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.mvp.contract.BindLechangeContract;
import com.zenmetro.magicworkep.mvp.model.BindLechangeModel;

import dagger.Provides;

@dagger.Module
public class BindLechangeModule {
    /**
     * The module's only state, which provideBindLechangeView returns as stored with no check.
     */
    private BindLechangeContract.View view;

    /**
     * 构建BindLechangeModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public BindLechangeModule(BindLechangeContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    BindLechangeContract.View provideBindLechangeView() {
        return view;
    }


    @ActivityScope
    @Provides
    BindLechangeContract.Model provideBindLechangeModel(BindLechangeModel model) {
        return model;
    }
}
