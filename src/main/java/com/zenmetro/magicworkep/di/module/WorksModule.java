/*
 * Dagger module with fragment-scoped bindings. The view passed to the constructor becomes
 * WorksContract.View, and an injected WorksModel becomes WorksContract.Model.
 */
package com.zenmetro.magicworkep.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.zenmetro.magicworkep.mvp.contract.WorksContract;
import com.zenmetro.magicworkep.mvp.model.WorksModel;

import dagger.Provides;

@dagger.Module
public class WorksModule {
    private WorksContract.View view;

    /**
     * 构建WorksModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public WorksModule(WorksContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    WorksContract.View provideHomeView() {
        return this.view;
    }


    /**
     * Passes the injected WorksModel through unchanged as the contract type.
     */
    @FragmentScope
    @Provides
    WorksContract.Model provideHomeModel(WorksModel model) {
        return model;
    }
}
