/*
 * Dagger module for the probation-unqualified screen. It stores the view given at construction and
 * offers it, and it binds the injected ProbationUnqualifiedModel to the contract's Model
 * interface; both bindings are @ActivityScope.
 */
package com.zenmetro.magicworkep.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.mvp.contract.ProbationUnqualifiedContract;
import com.zenmetro.magicworkep.mvp.model.ProbationUnqualifiedModel;

import dagger.Module;
import dagger.Provides;

@Module
public class ProbationUnqualifiedModule {
    private ProbationUnqualifiedContract.View view;

    /**
     * 构建ProbationUnqualifiedModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     * @param view
     */
    public ProbationUnqualifiedModule(ProbationUnqualifiedContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ProbationUnqualifiedContract.View provideProbationUnqualifiedView() {
        // The same stored reference is returned on every call, so all consumers in the component
        // see one view.
        return this.view;
    }

    @ActivityScope
    @Provides
    ProbationUnqualifiedContract.Model provideProbationUnqualifiedModel(ProbationUnqualifiedModel model) {
        // Returns the concrete model unchanged, so consumers depend only on the Model interface.
        return model;
    }
}
