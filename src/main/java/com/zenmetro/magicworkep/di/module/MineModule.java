/*
 * Dagger bindings for the mine tab, scoped to a fragment component rather than an activity: the
 * view passed in, and MineModel exposed as MineContract.Model.
 */
package com.zenmetro.magicworkep.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.zenmetro.magicworkep.mvp.contract.MineContract;
import com.zenmetro.magicworkep.mvp.model.MineModel;

import dagger.Module;
import dagger.Provides;

@Module
public class MineModule {

    private MineContract.View view;

    /**
     * 构建MineModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public MineModule(MineContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    MineContract.View provideMineView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    MineContract.Model provideMineModel(MineModel model) {
        // The concrete MineModel is hidden behind its contract type for the presenter.
        return model;
    }
}
