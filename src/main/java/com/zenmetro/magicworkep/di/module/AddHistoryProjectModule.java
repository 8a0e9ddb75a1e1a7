/*
 * Dagger module that binds the add-history-project screen's View and Model contracts, both in
 * activity scope.
 */
package com.zenmetro.magicworkep.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.mvp.contract.AddHistoryProjectContract;
import com.zenmetro.magicworkep.mvp.model.AddHistoryProjectModel;

import dagger.Provides;

@dagger.Module
public class AddHistoryProjectModule {
    /**
     * Set once in the constructor; every View request returns this same reference.
     */
    private AddHistoryProjectContract.View view;

    /**
     * 构建AddHistoryProjectModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public AddHistoryProjectModule(AddHistoryProjectContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    AddHistoryProjectContract.View provideAddHistoryProjectView() {
        return view;
    }


    @ActivityScope
    @Provides
    AddHistoryProjectContract.Model provideAddHistoryProjectModel(AddHistoryProjectModel model) {
        // Dagger supplies the concrete AddHistoryProjectModel, and this method binds it to the
        // Model interface so consumers depend only on the contract.
        return model;
    }

}
