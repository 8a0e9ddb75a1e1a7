/*
 * Declares the Dagger bindings for CreateWorkProjectSuccessContract. The View is the object passed
 * to the constructor, and the Model is the injected CreateWorkProjectSuccessModel, returned
 * unchanged under the contract interface.
 */
package com.zenmetro.magicworkep.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.mvp.contract.CreateWorkProjectSuccessContract;
import com.zenmetro.magicworkep.mvp.model.CreateWorkProjectSuccessModel;

import dagger.Provides;

@dagger.Module
public class CreateWorkProjectSuccessModule {

    private CreateWorkProjectSuccessContract.View view;

    public CreateWorkProjectSuccessModule(CreateWorkProjectSuccessContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CreateWorkProjectSuccessContract.View provideCreateWorkProjectSuccessView() {
        return this.view;
    }

    /**
     * ActivityScope on both bindings makes Dagger keep one instance per scoped component.
     */
    @ActivityScope
    @Provides
    CreateWorkProjectSuccessContract.Model provideCreateWorkProjectSuccessModel(CreateWorkProjectSuccessModel model) {
        return model;
    }
}
