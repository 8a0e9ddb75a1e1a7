/*
 * Provides the end-cooperation screen's view and model to Dagger. The view comes from the
 * constructor argument, and the model contract is met by a Dagger-built EndCooperationModel. The
 * methods named provideSettingView and provideSettingModel bind EndCooperationContract types, each
 * under ActivityScope.
 */
package com.zenmetro.magicworkep.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.mvp.contract.EndCooperationContract;
import com.zenmetro.magicworkep.mvp.model.EndCooperationModel;

import dagger.Provides;

@dagger.Module
public class EndCooperationModule {

    private EndCooperationContract.View view;

    /**
     * 构建EndCooperationModule时,将View的实现类传进来,这样就可以提供View的实现类
     */
    public EndCooperationModule(EndCooperationContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    EndCooperationContract.View provideSettingView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    EndCooperationContract.Model provideSettingModel(EndCooperationModel model) {
        return model;
    }
}
