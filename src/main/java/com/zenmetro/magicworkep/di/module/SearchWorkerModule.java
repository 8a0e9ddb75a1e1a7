/*
 * Keeps the worker-search screen's View and supplies it to the injector, plus SearchWorkerModel
 * under the SearchWorkerContract.Model interface, both marked ActivityScope.
 */
package com.zenmetro.magicworkep.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.mvp.contract.SearchWorkerContract;
import com.zenmetro.magicworkep.mvp.model.SearchWorkerModel;

import dagger.Provides;

@dagger.Module
public class SearchWorkerModule {
    private SearchWorkerContract.View view;
    /**
     * 构建SearchWorkerModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public SearchWorkerModule(SearchWorkerContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SearchWorkerContract.View provideSearchWorkerView(){
        return this.view;
    }


    @ActivityScope
    @Provides
    SearchWorkerContract.Model provideSearchWorkerModel(SearchWorkerModel model){
        return model;
    }
}
