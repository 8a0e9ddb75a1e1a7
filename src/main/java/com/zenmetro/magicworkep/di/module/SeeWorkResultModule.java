/*
 * Keeps the work-result screen's View and supplies it to the injector, plus SeeWorkResultModel
 * under the SeeWorkResultContract.Model interface, both marked ActivityScope.
 */
package com.zenmetro.magicworkep.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.mvp.contract.SeeWorkResultContract;
import com.zenmetro.magicworkep.mvp.model.SeeWorkResultModel;

import dagger.Provides;

@dagger.Module
public class SeeWorkResultModule {
    private SeeWorkResultContract.View view;
    /**
     * 构建SeeWorkResultModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public SeeWorkResultModule(SeeWorkResultContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SeeWorkResultContract.View provideSeeWorkResultView(){
        return this.view;
    }


    @ActivityScope
    @Provides
    SeeWorkResultContract.Model provideSeeWorkResultModel(SeeWorkResultModel model){
        return model;
    }
}
