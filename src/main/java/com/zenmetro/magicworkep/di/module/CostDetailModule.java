package com.zenmetro.magicworkep.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.mvp.contract.CostDetailContract;
import com.zenmetro.magicworkep.mvp.model.CostDetailModel;

import dagger.Module;
import dagger.Provides;

@Module
public class CostDetailModule {
    private CostDetailContract.View view;

    /**
     * 构建CostDetailModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public CostDetailModule(CostDetailContract.View view) {
        this.view = view;
    }

    /**
     * ActivityScope lets Dagger hold one view per component of that scope.
     */
    @ActivityScope
    @Provides
    CostDetailContract.View provideCostDetailView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    CostDetailContract.Model provideCostDetailModel(CostDetailModel model) {
        return model;
    }
}
