/*
 * Keeps the movement-path screen's View and supplies it to the injector, plus SeeMovePathModel
 * bound as SeeMovePathContract.Model, both under ActivityScope.
 */
package com.zenmetro.magicworkep.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.mvp.contract.SeeMovePathContract;
import com.zenmetro.magicworkep.mvp.model.SeeMovePathModel;

import dagger.Provides;

@dagger.Module
public class SeeMovePathModule {
    private SeeMovePathContract.View view;
    /**
     * 构建SeeMovePathModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public SeeMovePathModule(SeeMovePathContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SeeMovePathContract.View provideSeeMovePathView(){
        return this.view;
    }


    @ActivityScope
    @Provides
    SeeMovePathContract.Model provideSeeMovePathModel(SeeMovePathModel model){
        return model;
    }
}
