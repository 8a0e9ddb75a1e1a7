/*
 * Binds DismissalWorkerContract's View to the object passed in at construction and its Model to
 * the injected DismissalWorkerModel, both under ActivityScope.
 */
package com.zenmetro.magicworkep.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.mvp.contract.DismissalWorkerContract;
import com.zenmetro.magicworkep.mvp.model.DismissalWorkerModel;

import dagger.Provides;

@dagger.Module
public class DismissalWorkerModule {
    /**
     * Held for the module's lifetime and returned by every View lookup.
     */
    private DismissalWorkerContract.View view;

    public DismissalWorkerModule(DismissalWorkerContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    DismissalWorkerContract.View provideDismissalWorkerView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    DismissalWorkerContract.Model provideDismissalWorkerModel(DismissalWorkerModel model) {
        return model;
    }
}
