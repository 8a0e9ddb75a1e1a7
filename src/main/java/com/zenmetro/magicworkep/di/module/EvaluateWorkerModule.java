/*
 * Provides the evaluate-worker screen's view and model to a Dagger graph. The view is the one
 * given to the constructor, and the model contract is met by a Dagger-built EvaluateWorkerModel.
 * Both bindings are ActivityScope, so there is one instance of each per component.
 */
package com.zenmetro.magicworkep.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.mvp.contract.EvaluateWorkerContract;
import com.zenmetro.magicworkep.mvp.model.EvaluateWorkerModel;

import dagger.Provides;

@dagger.Module
public class EvaluateWorkerModule {

    private EvaluateWorkerContract.View view;

    /**
     * 构建EvaluateWorkerModule时,将View的实现类传进来,这样就可以提供View的实现类
     */
    public EvaluateWorkerModule(EvaluateWorkerContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    EvaluateWorkerContract.View provideEvaluateWorkerView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    EvaluateWorkerContract.Model provideEvaluateWorkerModel(EvaluateWorkerModel model) {
        return model;
    }
}
