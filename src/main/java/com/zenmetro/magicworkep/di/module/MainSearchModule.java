/*
 * Dagger module for the main search screen: it returns the View given at construction and binds
 * MainSearchContract.Model to the MainSearchModel that Dagger injects.
 */
package com.zenmetro.magicworkep.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.mvp.contract.MainSearchContract;
import com.zenmetro.magicworkep.mvp.model.MainSearchModel;

import dagger.Provides;

@dagger.Module
//构建MainSearchModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
public class MainSearchModule {
    private MainSearchContract.View view;

    /**
     * 构建MainSearchModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public MainSearchModule(MainSearchContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MainSearchContract.View provideMainSearchView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    MainSearchContract.Model provideMainSearchModel(MainSearchModel model) {
        // The injected model is returned unchanged; this only chooses the implementation behind
        // the Model interface.
        return model;
    }
}
